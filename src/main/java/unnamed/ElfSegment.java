package unnamed;

/** An ELF segment: the source it is read from and the position where it starts. */
public abstract class ElfSegment {
    public final RandomAccessSource source;
    public final long offset;

    /**
     * offset is a byte position in source, fixed at construction.
     */
    protected ElfSegment(RandomAccessSource source, long offset) {
        this.source = source;
        this.offset = offset;
    }
}
