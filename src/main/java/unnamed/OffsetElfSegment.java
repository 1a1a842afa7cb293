package unnamed;

/** The program header of the file's segment with the given index. */
public class OffsetElfSegment extends ElfSegment {
    public OffsetElfSegment(RandomAccessSource source, ElfFile file, long index) {
        // index is a long, so the product is computed in long. Offset 64, size 56, index 2 gives
        // 176.
        super(source, file.programHeaderOffset + index * file.programHeaderEntrySize);
    }
}
