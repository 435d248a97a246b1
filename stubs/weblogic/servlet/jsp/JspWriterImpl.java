/*
 * Stand-in for the server's page writer and body content. A page writer buffers the page's text
 * and writes it to the response's writer when the buffer fills, on flush and on release; a body
 * content (no response) only buffers, for the tag that pushed it.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

public class JspWriterImpl extends BodyContent implements ByteWriter {

  private final StringBuilder buffer = new StringBuilder();
  private final ServletResponse response;

  /** A page writer over the response. */
  JspWriterImpl(ServletResponse response, int bufferSize, boolean autoFlush) {
    super(null);
    this.response = response;
    this.bufferSize = bufferSize;
    this.autoFlush = autoFlush;
  }

  /** A body content inside the enclosing writer. */
  JspWriterImpl(JspWriter enclosing) {
    super(enclosing);
    this.response = null;
  }

  public void write(byte[] bytes, String text) throws IOException {
    write(text);
  }

  /** The page's text reaches the response as characters, encoded in the page's encoding. */
  public void setInitCharacterEncoding(String encoding, boolean encodedBytesOk) {
    if (response != null && !response.isCommitted()) {
      response.setCharacterEncoding(encoding);
    }
  }

  public void write(char[] cbuf, int off, int len) throws IOException {
    buffer.append(cbuf, off, len);
    if (response != null && buffer.length() >= bufferSize) {
      if (!autoFlush) throw new IOException("JSP buffer overflow");
      flushBuffer();
    }
  }

  public void write(String s) throws IOException {
    write(s.toCharArray(), 0, s.length());
  }

  /** Moves the buffered text to the response's writer. */
  void flushBuffer() throws IOException {
    if (response != null && buffer.length() > 0) {
      response.getWriter().write(buffer.toString());
      buffer.setLength(0);
    }
  }

  public void flush() throws IOException {
    if (response == null) super.flush();
    flushBuffer();
    response.getWriter().flush();
  }

  public void close() throws IOException {
    if (response != null) flush();
  }

  public void clear() throws IOException {
    buffer.setLength(0);
  }

  public void clearBuffer() throws IOException {
    buffer.setLength(0);
  }

  public int getRemaining() {
    return response == null ? 0 : Math.max(0, bufferSize - buffer.length());
  }

  public void newLine() throws IOException { write(System.lineSeparator()); }
  public void print(boolean b) throws IOException { write(String.valueOf(b)); }
  public void print(char c) throws IOException { write(String.valueOf(c)); }
  public void print(int i) throws IOException { write(String.valueOf(i)); }
  public void print(long l) throws IOException { write(String.valueOf(l)); }
  public void print(float f) throws IOException { write(String.valueOf(f)); }
  public void print(double d) throws IOException { write(String.valueOf(d)); }
  public void print(char[] s) throws IOException { write(s, 0, s.length); }
  public void print(String s) throws IOException { write(String.valueOf(s)); }
  public void print(Object obj) throws IOException { write(String.valueOf(obj)); }
  public void println() throws IOException { newLine(); }
  public void println(boolean x) throws IOException { print(x); newLine(); }
  public void println(char x) throws IOException { print(x); newLine(); }
  public void println(int x) throws IOException { print(x); newLine(); }
  public void println(long x) throws IOException { print(x); newLine(); }
  public void println(float x) throws IOException { print(x); newLine(); }
  public void println(double x) throws IOException { print(x); newLine(); }
  public void println(char[] x) throws IOException { print(x); newLine(); }
  public void println(String x) throws IOException { print(x); newLine(); }
  public void println(Object x) throws IOException { print(x); newLine(); }

  public Reader getReader() {
    return new StringReader(buffer.toString());
  }

  public String getString() {
    return buffer.toString();
  }

  public void writeOut(Writer out) throws IOException {
    out.write(buffer.toString());
  }
}
