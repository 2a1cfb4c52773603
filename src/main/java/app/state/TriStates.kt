/*
 * Maps a Boolean to On or Off; never yields Indeterminate.
 */
package app.state

fun triStateOf(value: Boolean): TriState =
    if (value) TriState.On else TriState.Off
