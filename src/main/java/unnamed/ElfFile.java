package unnamed;

import java.io.IOException;

/** The header of an ELF file, and the sections, segments and tables at the positions it gives. */
public abstract class ElfFile {
    /**
     * bigEndian decides how multi-byte fields are read. Offsets are byte positions in the file; an
     * entry's position is its table offset plus index times entry size.
     */
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionNameIndex;

    /**
     * Implementations throw IOException when the read fails.
     */
    public abstract ElfSection getSection(int index) throws IOException;

    public abstract ElfSegment getSegment(long index) throws IOException;

    public abstract ElfTable getTable(long offset, int len) throws IOException;
}
