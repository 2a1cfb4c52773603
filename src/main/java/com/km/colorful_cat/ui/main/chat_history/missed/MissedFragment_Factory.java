/*
 * Supplies MissedFragment objects. getInstance returns one shared factory, created lazily through
 * the holder class, while get and createFragment return a new fragment on every call.
 */
package com.km.colorful_cat.ui.main.chat_history.missed;

import g.m.e_2;
import g.m.h_2;

@e_2
public final class MissedFragment_Factory implements h_2<MissedFragment> {

	@Override
	public MissedFragment get() {
		return createFragment();
	}

	public static MissedFragment_Factory getInstance() {
		return InstanceHolder.instance;
	}

	public static MissedFragment createFragment() {
		return new MissedFragment();
	}

	private static final class InstanceHolder {
		private static final MissedFragment_Factory instance = new MissedFragment_Factory();
	}
}
