/*
 * Shows a looping image carousel. It inflates a pager and a row of dot indicators, builds one
 * ImageView per AdvertisingData, and runs a background thread that sends a message each period to
 * a Handler that calls rightScroll. The adapter reports Integer.MAX_VALUE pages when there is more
 * than one view and maps each position to a view by remainder, starting far from page 0 so the
 * user can swipe either way. The touch listener and the window callbacks share the isContinue,
 * isSleeping and isPause flags with that thread to hold auto-scrolling. clearMemory stops the
 * thread and drops the view references.
 */
package view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbefen.R;

import galrivel.AdvertisingData;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingView extends FrameLayout implements Runnable {
	private AdvertisingClick clickListener = null;
	private AdvertisingViewPager viewPage = null;
	private PageAdapter adapter = null;
	private List<View> views = null;
	private List<ImageView> imgs = null;
	private PageChangeListener listener = null;
	private LinearLayout layoutShowPoint = null;
	private List<AdvertisingData> dataList = null;
	private boolean isPointOut = true;
	/**
	 * Auto-scroll period in milliseconds; setData replaces it with its seconds argument times
	 * 1000.
	 */
	private long sleepTime = 1000;
	/**
	 * Page index last reported by onPageSelected; leftScroll and rightScroll step from it.
	 */
	private int curPosition = 0;
	/**
	 * Written by the adapter's getCount, so it is 1 or Integer.MAX_VALUE once an adapter is set,
	 * and it is the wrap bound for the scroll methods.
	 */
	private int maxPage = 0;
	private Thread thread = null;
	private boolean isRun = true;
	private boolean isPause = false;
	/**
	 * Set by clearMemory; after that, setData does nothing.
	 */
	private boolean hasDestroyed = false;
	/**
	 * False while a finger is down or moving; the worker thread neither posts a scroll nor ends
	 * its touch wait until this turns true again.
	 */
	private boolean isContinue = true;

	// 判断是否该休眠
	private boolean isSleeping = false;
	/**
	 * Elapsed realtime of the last finger lift; the worker aligns its next wake-up to it.
	 */
	private long onTouchMoveTime;

	// 默认ImageView图片
	private Drawable defaultDrawable;

	private float xDistance, yDistance, mLastMotionX, mLastMotionY;
	private boolean mIsBeingDragged = true;

	/**
	 * Created with no looper argument, so it runs rightScroll on the thread that built this view,
	 * once for each message the worker thread sends.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			rightScroll();

		}
	};

	public AdvertisingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.activity_show, this, true);
		listener = new PageChangeListener();
		viewPage = (AdvertisingViewPager) view.findViewById(R.id.showPage);
		if (viewPage != null) {

			viewPage.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Events go to the pager's gesture detector first, and returning false below
					// also lets the pager process them normally.
					viewPage.getGestureDetector().onTouchEvent(event);
					final float x = event.getRawX();
					final float y = event.getRawY();
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						xDistance = yDistance = 0f;
						mLastMotionX = x;
						mLastMotionY = y;
						isContinue = false;
							
						break;
					}
					case MotionEvent.ACTION_UP: {
						isContinue = true;
						onTouchMoveTime = SystemClock.elapsedRealtime();
						break;
					}
					case MotionEvent.ACTION_MOVE: {
						final float xDiff = Math.abs(x - mLastMotionX);
						final float yDiff = Math.abs(y - mLastMotionY);
						xDistance += xDiff;
						yDistance += yDiff;
						final float distance = xDistance - yDistance;
						// When accumulated horizontal travel is at least the vertical travel, the
						// gesture counts as a drag and the parent is told not to intercept, so the
						// swipe stays with the pager; mostly vertical travel hands the gesture
						// back to the parent.
						if (xDistance > yDistance || Math.abs(xDistance - yDistance) < 0.00001f) {
							mIsBeingDragged = true;
							mLastMotionX = x;
							mLastMotionY = y;
							v.getParent().requestDisallowInterceptTouchEvent(true);
						} else {
							mIsBeingDragged = false;
							v.getParent().requestDisallowInterceptTouchEvent(false);
						}
						isContinue = false;
						// Makes the worker thread wait after its current sleep instead of
						// scrolling.
						isSleeping = true;
						break;
					}
					case MotionEvent.ACTION_CANCEL:
						if (mIsBeingDragged) {
							v.getParent().requestDisallowInterceptTouchEvent(false);
						}
						break;
					default:
						isContinue = true;
						break;
					}
					return false;
				}

			});
			views = new ArrayList<View>();
			layoutShowPoint = (LinearLayout) findViewById(R.id.showPointLayout);
			MarginLayoutParams margin = (MarginLayoutParams) layoutShowPoint.getLayoutParams();
			margin.setMargins(0, 0, 0, 0);
			viewPage.setOnPageChangeListener(listener);
		}
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mrkj);

		// Drawable at index 2 of the mrkj styleable; it is the background until setData succeeds
		// and the placeholder inside each page image.
		defaultDrawable = ta.getDrawable(2);
		ta.recycle();

		super.setBackgroundDrawable(defaultDrawable);
	}

	/**
	 * 设置轮播数据
	 * 
	 * @param imgUrlList
	 *            图片路径
	 * @param _Listener
	 *            图片点击监听器
	 * @param isPointOut
	 *            是否显示线点，false为不显示
	 * @param time
	 *            轮播时间
	 */
	public void setData(List<AdvertisingData> imgUrlList, AdvertisingClick _Listener, boolean isPointOut, int time) {
		// On null, on empty input or after clearMemory, nothing is built and the placeholder
		// background stays.
		if (imgUrlList == null)
			return;
		if (hasDestroyed) {
			return;
		}
		if (imgUrlList.isEmpty()) {
			return;
		}

		super.setBackgroundDrawable(null);
		dataList = imgUrlList;
		// Must come before the loop, since createView attaches a click handler only when a
		// listener is already set; a listener set later does not reach pages that already exist.
		setMyOnClickListener(_Listener);
		// For example, time 3 gives 3000 ms between automatic moves.
		sleepTime = time * 1000;
		this.isPointOut = isPointOut;
		if (isPointOut)
			imgs = new ArrayList<ImageView>();

		ImageView img = null;
		LinearLayout.LayoutParams small_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		small_params.setMargins(5, 0, 5, 0);
        for (int i = 0; i < dataList.size(); i++) {
			if (isPointOut) {
				img = new ImageView(getContext());

				// The first dot starts highlighted, and onPageSelected moves the highlight.
				img.setBackgroundResource(i == 0 ? R.mipmap.dianyi : R.mipmap.dianer);
				img.setLayoutParams(small_params);
				imgs.add(img);
				layoutShowPoint.addView(img);
			}
			views.add(createView(i, dataList.get(i).getImage()));
		}
        
        // 只有2张图时再添加一组页面
        if (dataList.size()==2) {
        	// Two images give four distinct views with data indices 0, 1, 0, 1. Each position uses
        	// view position % size, so with only two views the neighbours on both sides would be
        	// the same object, which instantiateItem can attach in one place only.
        	for (int i = 0; i < dataList.size(); i++) {
				
				views.add(createView(i, dataList.get(i).getImage()));
			}
		}
       

		if (!isPointOut) {
			if (layoutShowPoint != null)
				layoutShowPoint.setVisibility(View.GONE);
		}
		adapter = new PageAdapter(views);
		viewPage.setAdapter(adapter);
		if (dataList != null && dataList.size() == 1) { // 只有1张图时停在第0页
			viewPage.setCurrentItem(0);
		} else {
			// Starts far from 0 on a page whose remainder is 0: with 3 images it opens on 300,
			// which shows image 0 with 300 pages to its left.
			viewPage.setCurrentItem(dataList.size() * 100);
		}

		// A single image never scrolls, so no worker thread is started.
		if (dataList.size() != 1) {
			thread = new Thread(this);
			thread.start();
		}
	}

	private View createView(final int position, String url) {
		ImageView imgView = new ImageView(getContext());
		imgView.setImageDrawable(defaultDrawable);
		imgView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		ImageLoader.getInstance().displayImage(url, imgView);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);

		if (clickListener != null) {
			imgView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Reports the data index, so the duplicated pages built for two images still
					// report 0 or 1.
					clickListener.onAdvertisingClick(position);
				}
			});
		}

		return imgView;
	}

	public void setMyOnClickListener(AdvertisingClick _Listener) {
		this.clickListener = _Listener;
	}

	public void leftScroll() {
		if (viewPage != null) {
			curPosition--;
			// Wraps to maxPage once the index reaches 0 or below.
			viewPage.setCurrentItem(curPosition <= 0 ? maxPage : curPosition);
		}
	}

	public void rightScroll() {
		if (viewPage != null) {
			curPosition++;
			viewPage.setCurrentItem(curPosition >= maxPage ? 0 : curPosition);
		}
	}

	class PageAdapter extends PagerAdapter {
		List<View> views;

		public PageAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			// Also records the count in maxPage for the scroll methods.
			int i = (views == null) ? 0 : (views.size() > 1 ? Integer.MAX_VALUE : 1);
			maxPage = i;
			return i;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return super.getPageTitle(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			try {
				// One view object serves every position with the same remainder, so it is detached
				// from wherever it sits before it is added; any exception here is swallowed.
				container.removeView(views.get(position % views.size()));
				container.addView(views.get(position % views.size()));
			} catch (Exception ex) {

			}
			return views.size() > 0 ? views.get(position % views.size()) : null;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

		}

	}

	class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			curPosition = position;

			if (isPointOut && imgs != null) {
				for (int i = 0; i < imgs.size(); i++) {
					// For example, position 301 with 3 dots highlights dot 1.
					imgs.get(i).setBackgroundResource(position % imgs.size() == i ? R.mipmap.dianyi : R.mipmap.dianer);
				}
			}
		}

	}

	// 设置当前页面
	public void setCurrentPage(int position) {
		if (dataList != null) {
			// Adds the data index to the same base that setData starts from: with 3 images,
			// position 2 gives 302, which shows image 2.
			viewPage.setCurrentItem(dataList.size() * 100 + position);
		}
	}

	@Override
	public void run() {
		Thread thisThread = Thread.currentThread();
		// Thread.interrupted() clears the flag it reads, so the catch below sets it again for the
		// next check to see.
		while (isRun && !thisThread.interrupted()) {
			// 如果当前线程与thread不相同，那么退出
			if (thisThread != thread) {
				// clearMemory sets thread to null and a later setData replaces it, so an old
				// worker stops here.
				return;
			}
			try {
				Thread.sleep(sleepTime);
				// 通过该循环在用户触摸时让线程休眠，当用户手指抬起时再唤醒线程。
				while (isSleeping) {
					// Checked on each pass: after the finger lifts, one more aligned sleep runs
					// and then the loop ends.
					if (isContinue) {
						isSleeping = false;
					}

					// 获取现在的毫秒数
					long currTime = SystemClock.elapsedRealtime();
					// 获取此刻一个sleepTime时间间隔还要睡眠多长时间
					long interval = sleepTime - (currTime - onTouchMoveTime) % sleepTime;

					// For example, with sleepTime 3000 and the finger lifted 1200 ms ago, interval
					// is 1800, so the wake-up lands one whole period after the lift.
					if (interval > 0) {
						Thread.sleep(interval);
					}
				}

			} catch (InterruptedException e) {

				// 重新标记中断，使循环在下次判断时退出
				if (thread != null) {
					thread.interrupt();

				}
			}
			// 发送轮播广告消息
			// Read once, as clearMemory may set the field to null between the check and the call.
			Handler handler = this.handler;
			// Nothing is posted while the window is hidden or detached or a finger is down, but
			// the loop keeps ticking.
			if (handler != null && !isPause && isContinue) {
				handler.sendMessage(Message.obtain(handler));
			}
		}
	}

	// 清理本类
	public void clearMemory() {
		if (thread != null) {
			// Ends the loop condition and wakes the worker from its sleep; nulling thread also
			// makes the worker exit at the identity check.
			isRun = false;
			thread.interrupt();
			thread = null;
		}

		clickListener = null;
		viewPage = null;
		adapter = null;

		if (views != null) {
			views.clear();
			views = null;
		}

		if (imgs != null) {
			imgs.clear();
			imgs = null;
		}

		listener = null;

		layoutShowPoint = null;

		dataList = null;

		handler = null;

		hasDestroyed = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Only a later VISIBLE window visibility change clears this again.
		isPause = true;
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);

		if (visibility == View.VISIBLE) {
			isPause = false;
		} else {
			isPause = true;
		}
	}
}
