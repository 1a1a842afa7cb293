package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends ElfFile {
    public final RandomAccessSource source;

    public Elf64File(boolean bigEndian, RandomAccessSource source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;

        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        type = source.readShort(buf, 0x10L);
        programHeaderOffset = source.readLong(buf, 0x20L);
        sectionHeaderOffset = source.readLong(buf, 0x28L);
        programHeaderEntrySize = source.readShort(buf, 0x36L);
        programHeaderCount = source.readShort(buf, 0x38L);
        sectionHeaderEntrySize = source.readShort(buf, 0x3aL);
        sectionHeaderCount = source.readShort(buf, 0x3cL);
        sectionNameIndex = source.readShort(buf, 0x3eL);
    }

    @Override
    public ElfSection getSection(int index) throws IOException {
        return new IndexedElfSection(source, this, index);
    }

    @Override
    public ElfSegment getSegment(long index) throws IOException {
        return new OffsetElfSegment(source, this, index);
    }

    @Override
    public ElfTable getTable(long offset, int len) throws IOException {
        return new SizedElfTable(source, this, offset, len);
    }
}
