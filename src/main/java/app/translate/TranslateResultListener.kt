/*
 * Reports whether storing a translation succeeded, along with the row.
 */
package app.translate

interface TranslateResultListener { fun onResult(success: Boolean, transInfoResult: TransInfo) }
