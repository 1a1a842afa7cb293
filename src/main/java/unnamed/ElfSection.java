package unnamed;

/** An ELF section: the source it is read from and the position where it starts. */
public abstract class ElfSection {
    public final RandomAccessSource source;
    public final long offset;

    /**
     * offset is a byte position in source, fixed at construction.
     */
    protected ElfSection(RandomAccessSource source, long offset) {
        this.source = source;
        this.offset = offset;
    }
}
