/*
 * Places both children in one FrameLayout: the menu at the back, sized behindWidth and pinned to
 * its side, and the content on top. Opening moves the content sideways by behindWidth and dims it;
 * a swipe past the slop in the right direction toggles the menu and takes over the rest of that
 * gesture.
 */
package com.zalmevik.widget.SlidingMenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The content in front and a menu behind it, on the left (mode 0) or on the right (mode 1). The
 * show calls slide the content aside to bare the menu, showContent slides it back; a sideways swipe
 * does the same, unless it starts on an ignored view.
 */
public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;

	private int mode = LEFT;
	private int behindWidth;
	private float fadeDegree;
	private View content;
	private View menu;
	private boolean menuShowing = false;
	private ArrayList<View> ignoredViews = new ArrayList<View>();
	private int touchSlop;
	private float downX, downY;
	private boolean downOnIgnored;

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setBehindWidth(int width) {
		behindWidth = width;
	}

	/**
	 * How much the content dims while the menu is showing, 0 to 1.
	 */
	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setContent(int layoutId) {
		content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		addView(content);
	}

	/**
	 * setMode and setBehindWidth must run before this, since it reads both to size and place the
	 * menu; adding at index 0 keeps the menu behind the content whichever setter runs first.
	 */
	public void setMenu(int layoutId) {
		menu = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		LayoutParams params = new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT,
				mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT);
		// behind the content
		addView(menu, 0, params);
		// INVISIBLE keeps the menu laid out but stops it from drawing or taking touches until a
		// show call.
		menu.setVisibility(View.INVISIBLE);
	}

	public void showMenu() {
		slide(true);
	}

	public void showSecondaryMenu() {
		slide(true);
	}

	public void showContent() {
		slide(false);
	}

	public void addIgnoredView(View v) {
		ignoredViews.add(v);
	}

	/**
	 * Needs setContent and setMenu to have run first. Example: mode RIGHT, behindWidth 300 and
	 * fadeDegree 0.4 move the content to -300 at alpha 0.6.
	 */
	private void slide(boolean show) {
		menuShowing = show;
		menu.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		content.setTranslationX(show ? (mode == RIGHT ? -behindWidth : behindWidth) : 0);
		content.setAlpha(show ? 1 - fadeDegree : 1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			// Decided once at the down and kept for the whole gesture.
			downOnIgnored = isOnIgnoredView(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if (!downOnIgnored && Math.abs(dx) > touchSlop
					&& Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				// a swipe toward the menu's side closes it, away from it opens it
				boolean towardMenuSide = (dx > 0) == (mode == RIGHT);
				// Example, mode LEFT with the menu shut: a swipe right with dx +50 moves away from
				// the menu's side and opens it, while a swipe left does nothing and the children
				// keep the touch.
				if (menuShowing == towardMenuSide) {
					slide(!menuShowing);
					// Intercepting sends the children a cancel, and later moves no longer pass
					// through here, so one swipe toggles only once.
					return true;
				}
			}
			break;
		default:
			break;
		}
		return false;
	}

	private boolean isOnIgnoredView(MotionEvent ev) {
		Rect rect = new Rect();
		for (View v : ignoredViews) {
			// Compares the raw touch coordinates with each view's visible rect; hidden views never
			// count.
			if (v.isShown() && v.getGlobalVisibleRect(rect)
					&& rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
				return true;
			}
		}
		return false;
	}
}
