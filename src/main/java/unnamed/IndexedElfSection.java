package unnamed;

/** The header of the file's section with the given index. */
public class IndexedElfSection extends ElfSection {
    public IndexedElfSection(RandomAccessSource source, ElfFile file, int index) {
        // The cast to long keeps index times entry size from overflowing int. Offset 64, size 64,
        // index 3 gives 256.
        super(source, file.sectionHeaderOffset + (long) index * file.sectionHeaderEntrySize);
    }
}
