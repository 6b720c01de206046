/*
 * Computes a CRC32 over the central directory of a ZIP file. findEndOfCentralDirectory scans
 * backwards for the End Of Central Directory signature and reads the directory's size and offset.
 * computeCrc then seeks to that offset and checksums exactly that many bytes in 16 KiB chunks. The
 * File overload closes the file in every case and rethrows IOException unchecked.
 */
package pub.ads;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrcReader {
    static long computeCrc(File memFile) {
        try {
            RandomAccessFile in = (new RandomAccessFile(memFile, "r"));
            try {
                return computeCrc(in, findEndOfCentralDirectory(in));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the CRC32 of the central directory described by {@code endRecord}.
     */
    static long computeCrc(RandomAccessFile in, ZipEndRecord endRecord) throws IOException {
        CRC32 crc = new CRC32();
        long toWrite = endRecord.size;
        in.seek(endRecord.offset);
        int chunkSize;
        byte[] b = new byte[16 * 1024];
        // Each read asks for no more than the bytes still owed; for example a 40000-byte directory
        // is read as 16384, 16384 and 7232 bytes.
        while ((chunkSize = in.read(b, 0, (int) Math.min(b.length, toWrite))) != -1) {
            crc.update(b, 0, chunkSize);
            toWrite -= chunkSize;
            if (toWrite == 0) {
                break;
            }
        }
        return crc.getValue();
    }

    /**
     * Returns a new {@code ZipEndRecord} containing relevant metadata from the ZIP's
     * End Of Central Directory record.
     */
    static ZipEndRecord findEndOfCentralDirectory(RandomAccessFile memFile) throws IOException {
        long length = memFile.length() - 22;
        if (length < 0) {
            throw new ZipException("File too short to be a zip file: " + memFile.length());
        }

        // A comment of up to 65535 bytes may follow the record, so the scan reaches back 65536
        // positions, clamped at 0.
        long stopSearchForEndDirectoryAt = length - 65536;
        if (stopSearchForEndDirectoryAt < 0) {
            stopSearchForEndDirectoryAt = 0;
        }
        // ZIP stores the signature little-endian while readInt reads big-endian, so the constant
        // is byte-reversed before comparing.
        int directoryCdVal = Integer.reverseBytes(0x06054b50);

        do {
            memFile.seek(length);
            if (memFile.readInt() == directoryCdVal) {
                break;
            }
        } while (--length >= stopSearchForEndDirectoryAt);

        if (length < stopSearchForEndDirectoryAt) {
            throw new ZipException("End Of Central Directory signature not found");
        }

        // skip the two disk numbers and the two entry counts.
        memFile.skipBytes(8);

        ZipEndRecord endRecord = new ZipEndRecord();
        // Reversing the bytes turns each little-endian field into an int, and masking with
        // 0xFFFFFFFF makes it unsigned, so all-ones bytes give 4294967295 rather than -1.
        endRecord.size = 0xFFFFFFFFL & Integer.reverseBytes(memFile.readInt());
        endRecord.offset = 0xFFFFFFFFL & Integer.reverseBytes(memFile.readInt());
        return endRecord;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
