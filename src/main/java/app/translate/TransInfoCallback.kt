/*
 * Receives a cache lookup result, null when the text has no stored translation.
 */
package app.translate

interface TransInfoCallback { fun onInfo(info: TransInfo?) }
