/*
 * Holds one int resource id constant; private constructors block instantiation.
 */
package app.res2;

public final class Res {
	private Res() {
	}

	public static final class StringIds {
		public static final int ijkplayer_dummy = 2131952063;

		private StringIds() {
		}
	}
}
