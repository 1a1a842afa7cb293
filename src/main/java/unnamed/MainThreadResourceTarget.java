package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * @描述 资源加载完成后，切换到主线程交由manager释放此Target
 */
public final class MainThreadResourceTarget<Z> extends CustomTarget<Z> {

	public final RequestManager manager;
	// 主线程Handler，收到消息后释放对应的Target
	public static final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 1) {
				MainThreadResourceTarget target = (MainThreadResourceTarget) msg.obj;
				target.complete();
				return true;
			}

			return false;
		}
	});

	public MainThreadResourceTarget(RequestManager manager, int width, int height) {
		super(width, height);
		this.manager = manager;
	}

	public static <Z> MainThreadResourceTarget<Z> of(RequestManager manager, int width, int height) {
		return new MainThreadResourceTarget<>(manager, width, height);
	}

	public void complete() {
		manager.clear(this);
	}

	@Override
	public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
		handler.obtainMessage(1, this).sendToTarget();
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {

	}
}
