import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step: swaps resource types 0x7f01 and 0x7f02 in a linked resource apk.
 * The given R.java puts anim at type 1, but Debian's aapt (aapt1) always puts attr there; so the
 * anim resources are pinned to type 2 and this swap moves them to 1 (attr to 2): the type string
 * order, every type and type-spec chunk, and every reference in resources.arsc and the binary XML
 * files. Usage: java SwapTypes.java resources.ap_
 */
public class SwapTypes {
  static int swap(int id) {
    int type = (id >>> 16) & 0xff;
    if ((id >>> 24) != 0x7f || (type != 1 && type != 2)) return id;
    return (id & 0xff00ffff) | ((3 - type) << 16);
  }

  /** Res_value at off: data is a reference or attribute for data types 1, 2, 7 and 8. */
  static void value(ByteBuffer b, int off) {
    int t = b.get(off + 3) & 0xff;
    if (t == 1 || t == 2 || t == 7 || t == 8) b.putInt(off + 4, swap(b.getInt(off + 4)));
  }

  static void xml(ByteBuffer b) {
    for (int p = b.getShort(2) & 0xffff; p < b.limit(); p += b.getInt(p + 4)) {
      int type = b.getShort(p) & 0xffff, header = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
      if (type == 0x0180) {
        for (int q = p + header; q < p + size; q += 4) b.putInt(q, swap(b.getInt(q)));
      } else if (type == 0x0102) {
        int ext = p + header, start = ext + (b.getShort(ext + 8) & 0xffff);
        int attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) value(b, start + i * attrSize + 12);
      } else if (type == 0x0104) {
        value(b, p + header + 4);
      }
    }
  }

  static void table(ByteBuffer b) {
    for (int p = b.getShort(2) & 0xffff; p < b.limit(); p += b.getInt(p + 4)) {
      if ((b.getShort(p) & 0xffff) != 0x0200) continue;
      int pkgEnd = p + b.getInt(p + 4);
      // type strings: the first two offsets name types 1 and 2
      int pool = p + b.getInt(p + 4 + 4 + 4 + 256);
      int offsets = pool + (b.getShort(pool + 2) & 0xffff), first = b.getInt(offsets);
      b.putInt(offsets, b.getInt(offsets + 4));
      b.putInt(offsets + 4, first);
      for (int c = p + (b.getShort(p + 2) & 0xffff); c < pkgEnd; c += b.getInt(c + 4)) {
        int type = b.getShort(c) & 0xffff;
        if (type != 0x0201 && type != 0x0202) continue;
        int id = b.get(c + 8) & 0xff;
        if (id == 1 || id == 2) b.put(c + 8, (byte) (3 - id));
        if (type == 0x0202) continue;
        int count = b.getInt(c + 12), entries = c + b.getInt(c + 16);
        int offs = c + (b.getShort(c + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
          int o = b.getInt(offs + i * 4);
          if (o == -1) continue;
          int e = entries + o, esize = b.getShort(e) & 0xffff;
          if ((b.getShort(e + 2) & 1) == 0) {
            value(b, e + esize);
            continue;
          }
          b.putInt(e + 8, swap(b.getInt(e + 8)));
          int n = b.getInt(e + 12);
          for (int m = 0, q = e + esize; m < n; m++, q += 12) {
            b.putInt(q, swap(b.getInt(q)));
            value(b, q + 4);
          }
        }
      }
    }
  }

  public static void main(String[] args) throws Exception {
    Path apk = Path.of(args[0]);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
         ZipOutputStream zip = new ZipOutputStream(out)) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) table(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        zip.putNextEntry(n);
        zip.write(data);
        zip.closeEntry();
      }
    }
    Files.write(apk, out.toByteArray());
  }
}
