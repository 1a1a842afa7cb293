package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class AppExecutors {
   public static final Executor mainThreadExecutor = new Executor() {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(@NonNull Runnable command) {
         this.handler.post(command);
      }
   };
   public static final Executor directExecutor = new Executor() {
      @Override
      public void execute(@NonNull Runnable command) {
         command.run();
      }
   };

   public static Executor getMainThreadExecutor() {
      return mainThreadExecutor;
   }

   public static Executor getDirectExecutor() {
      return directExecutor;
   }
}
