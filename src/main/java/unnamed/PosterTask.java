package unnamed;

public interface PosterTask {
   void onResult(ResultRequest request, Object result);
}
