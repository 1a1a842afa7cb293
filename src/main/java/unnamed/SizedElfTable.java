package unnamed;

/** A table of the given length in bytes at the given offset of the file. */
public class SizedElfTable extends ElfTable {
    public final int length;

    public SizedElfTable(RandomAccessSource source, ElfFile file, long offset, int length) {
        super(source, offset);
        // Stored as given; nothing here checks it against the file size.
        this.length = length;
    }
}
