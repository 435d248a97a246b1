/*
 * Stand-in for the server's JSP writer type: the compiled pages write their template text through
 * it as pre-encoded bytes together with the same text as a string.
 */
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {

  /** Writes a template block; bytes is text encoded in the page's encoding, or null. */
  void write(byte[] bytes, String text) throws IOException;

  /** Tells the writer the page's encoding, and whether the pages' byte blocks may be used. */
  void setInitCharacterEncoding(String encoding, boolean encodedBytesOk);
}
