/*
 * Receives translated text, or null when translation failed or returned none.
 */
package app.translate

interface TranslateCallback { fun onTranslated(text: String?) }
