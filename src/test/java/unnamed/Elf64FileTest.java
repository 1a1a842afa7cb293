/*
 * Tests Elf64File's header parsing in either byte order. header() fills a 64-byte buffer with only
 * the fields the parser reads and leaves the rest zero. read() writes that buffer to a temporary
 * file and hands it to Elf64File through a RandomAccessSource over the file channel. The offsets
 * of sections, segments and tables are then checked against values derived from the parsed header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Elf64FileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Elf64File read(byte[] bytes, boolean bigEndian) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        // The channel is opened read-only for Elf64File to read from. The TemporaryFolder rule
        // deletes the file after each test.
        FileChannel channel = new RandomAccessFile(file, "r").getChannel();
        return new Elf64File(bigEndian, new RandomAccessSource(channel));
    }

    private static byte[] header(ByteOrder order) {
        // Offsets follow the ELF64 header layout: type at 0x10, program and section header offsets
        // at 0x20 and 0x28, then entry sizes, counts and the name index from 0x36 to 0x3e.
        ByteBuffer buf = ByteBuffer.allocate(64).order(order);
        buf.putShort(0x10, (short) 0xFE00);
        buf.putLong(0x20, 0x40);
        buf.putLong(0x28, 0x1234);
        buf.putShort(0x36, (short) 56).putShort(0x38, (short) 9);
        buf.putShort(0x3a, (short) 64).putShort(0x3c, (short) 27).putShort(0x3e, (short) 26);
        return buf.array();
    }

    @Test
    public void readsTheHeaderInEitherByteOrder() throws Exception {
        for (ByteOrder order : new ByteOrder[] {ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
            // The endianness flag must match the order the bytes were written in. The same
            // assertions then hold for both orders.
            Elf64File elf = read(header(order), order == ByteOrder.BIG_ENDIAN);
            assertEquals(0xFE00, elf.type);
            assertEquals(0x40, elf.programHeaderOffset);
            assertEquals(0x1234, elf.sectionHeaderOffset);
            assertEquals(56, elf.programHeaderEntrySize);
            assertEquals(9, elf.programHeaderCount);
            assertEquals(64, elf.sectionHeaderEntrySize);
            assertEquals(27, elf.sectionHeaderCount);
            assertEquals(26, elf.sectionNameIndex);

            // Entry n sits at its table's offset plus n times the entry size. Section 2 is at
            // 0x1234 + 2*64 = 0x12B4, and segment 3 is at 0x40 + 3*56 = 0xE8.
            assertEquals(0x1234 + 2 * 64, elf.getSection(2).offset);
            assertEquals(0x40 + 3 * 56, elf.getSegment(3).offset);
            SizedElfTable table = (SizedElfTable) elf.getTable(0x200, 32);
            assertEquals(0x200, table.offset);
            assertEquals(32, table.length);
        }
    }

    @Test
    public void aTruncatedHeaderFailsToRead() {
        // A 0x30-byte file ends before the fields at 0x36 through 0x3f. Constructing Elf64File
        // inside read() therefore throws EOFException.
        assertThrows(EOFException.class, () -> read(new byte[0x30], false));
    }
}
