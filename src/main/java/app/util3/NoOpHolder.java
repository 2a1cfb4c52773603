/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package app.util3;

public final class NoOpHolder {}
