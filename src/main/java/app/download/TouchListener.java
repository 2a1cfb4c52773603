/*
 * Attaches itself as the touch listener of chosen child views in a RecyclerView row and forwards
 * one touch action per gesture to OnItemTouchListener, together with the row's adapter position
 * and item. The ids must be set with setClickResIds or setClickResIdSet before bind, because bind
 * looks the views up only once, when it is called.
 */
package app.download;


import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * 功能：RecyclerView中item 子view点击事件监听类
 */
public class TouchListener<T> implements View.OnTouchListener {

	private BaseViewHolder holder;
	private T item;
	private OnItemTouchListener<T> itemTouchListener;
	private boolean positionInvalid;
	private int[] clickResIds;
	private boolean interceptTouch;

	public void bind(BaseViewHolder holder, T item, OnItemTouchListener<T> onItemTouchListener) {
		this.holder = holder;
		this.item = item;
		this.itemTouchListener = onItemTouchListener;
		if (holder == null) {
			return;
		}
		if (clickResIds == null) {
			return;
		}

		for (int i = 0; i < clickResIds.length; i++) {
			View v = holder.findView(clickResIds[i]);
			if (v != null) {
				v.setOnTouchListener(this::onTouch);
			}
		}
	}

	/**
	 * 若想根据Touch Down事件直接中断后续的touch事件，则可设置为true
	 */
	public void setInterceptTouch(boolean canInterruptTouchEvent) {
		this.interceptTouch = canInterruptTouchEvent;
	}

	public void setClickResIdSet(LinkedHashSet<Integer> clickResIdSet) {
		if (clickResIdSet == null) {
			return;
		}
		// Copies the ids in the set's insertion order; a null set leaves any previous ids in
		// place.
		clickResIds = new int[clickResIdSet.size()];
		int index = 0;
		Iterator<Integer> iterator = clickResIdSet.iterator();
		while (iterator.hasNext()) {
			int integer = iterator.next();
			clickResIds[index] = integer;
			index++;
		}
	}

	public void setClickResIds(int[] clickResIds) {
		this.clickResIds = clickResIds;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		try {
			if (itemTouchListener == null) {
				return false;
			}
			// Returning true on ACTION_DOWN claims the gesture, so this view keeps receiving the
			// following events and the callback fires on ACTION_UP. Without interception, the
			// callback fires on ACTION_DOWN and false lets the view handle the touch normally.
			if (this.interceptTouch && (event != null) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
				return true;
			}
			int action = this.interceptTouch ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN;
			if ((view != null) && (event != null) && (event.getAction() == action)) {
				int position = -1;
				try {
					position = holder.getAdapterPosition();
				} catch (Exception ignored) {
				}
				// getAdapterPosition gives -1 when the holder has no adapter position, and a
				// thrown exception also leaves -1. The flag tells the callback that the position
				// cannot be used.
				this.positionInvalid = (-1 == position);
				itemTouchListener.onItemTouch(view, position, item, positionInvalid);
			}
			return false;
		} catch (Exception ee) {
			ee.printStackTrace();
			return false;
		}
	}

	public interface OnItemTouchListener<T> {
		void onItemTouch(View view, int position, T item, boolean positionInvalid);
	}
}
