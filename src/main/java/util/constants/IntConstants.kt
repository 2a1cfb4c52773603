/*
 * Declares the constant 2, private and visible only in this file.
 */
package util.constants

private const val VALUE = 2
