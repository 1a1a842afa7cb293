package unnamed;

public interface AdSource {
    AdResponse get(String adUnitId);

    AdResponse fetch(String adUnitId);
}
