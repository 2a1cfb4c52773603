/*
 * Empty final class with no members.
 */
package ulib;

public final class ResourceHolder {
}
