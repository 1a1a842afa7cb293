package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBuildersKt {

   @Nullable
   public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
      return BuildersKt.withContext(context, block, completion);
   }

   public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
      // the masked form leaves out the context (bit 1) and the start (bit 2): their defaults stand in
      if ((mask & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
      if ((mask & 2) != 0) start = CoroutineStart.DEFAULT;
      return BuildersKt.launch(scope, context, start, block);
   }

   @NotNull
   public static final Job launch(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      return BuildersKt.launch(scope, context, start, block);
   }
}
