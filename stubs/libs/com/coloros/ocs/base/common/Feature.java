// Stand-in for the ColorOS OCS SDK (com.coloros.ocs.base.common): not the real library; written from the app's callers.
package com.coloros.ocs.base.common;

/** A capability of the ColorOS service (the app only keeps lists of them). */
public class Feature {
}
