/* Stand-in for the server's HTTP helpers that the compiled pages call. */
package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class HttpParsing {

  private HttpParsing() {
  }

  /** The page's URI with the name/value pairs appended to its query, each encoded in the encoding. */
  public static String makeURI(String page, String[][] params, String encoding) throws UnsupportedEncodingException {
    StringBuilder uri = new StringBuilder(page);
    char separator = page.indexOf('?') < 0 ? '?' : '&';
    for (String[] param : params) {
      uri.append(separator).append(URLEncoder.encode(param[0], encoding)).append('=').append(URLEncoder.encode(param[1], encoding));
      separator = '&';
    }
    return uri.toString();
  }
}
