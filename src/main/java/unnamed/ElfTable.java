package unnamed;

/** An ELF table: the source it is read from and the position where it starts. */
public abstract class ElfTable {
    public final RandomAccessSource source;
    public final long offset;

    /**
     * offset is a byte position in source, fixed at construction.
     */
    protected ElfTable(RandomAccessSource source, long offset) {
        this.source = source;
        this.offset = offset;
    }
}
