/*
 * Declares a final class whose only constructor is private, blocking outside instantiation.
 */
package androidx.ads.identifier;

final class h_2 {
  private h_2() {
  }
}
