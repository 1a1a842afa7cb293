package unnamed;

public interface ItemTyped {
    public abstract int getItemType();
}
