/*
 * Declares a file-private Int constant of 2, unseen outside this file.
 */
package util.constants

private const val VALUE: Int = 2
