/*
 * Serves a logout page: it includes a header page with a title parameter, invalidates the current
 * session, then writes a confirmation message and a footer. Each static text block is encoded to
 * ISO-8859-1 bytes once, when the class loads. If that encoding fails, a class-wide flag records
 * it and is passed to the page writer on each request. The staleness check asks the servlet
 * context about this page and its footer page. On any failure other than SkipPageException, pushed
 * body writers are popped, tags are released and the throwable is handed to the page context.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __logout extends JspBase implements StaleIndicator {


  /**
   * Walks from the given tag up through its parents, running pre-destroy handling on each one.
   * Classic Tag instances are also released, and their release failures are ignored so the walk
   * still reaches the root. A null start does nothing, which is the case in _jspService, where
   * _activeTag stays null.
   */
  private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,
      final javax.servlet.jsp.tagext.JspTag t) {
    JspTag current = t;
    while (current != null) {
      DependencyInjectionHelper.preDestroy(pageContext, current);

      if (current instanceof Tag) {
        Tag tag = (Tag) current;
        // The parent link is read before release() so the walk can still move upward after the tag
        // is released.
        current = tag.getParent();
        try {
          tag.release();
        } catch (Exception e) { /* ignore exception on release() */
          ;
        }
      }
      else {
        SimpleTag tag = (SimpleTag) current;
        current = tag.getParent();
      }
    }
  }

  public boolean _isStale() {
    // Requires the servlet context to implement StaleChecker; otherwise the cast throws.
    return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
  }

  /**
   * Checks the page first, then the footer, and returns true at the first one reported stale. It
   * returns false only when both are current.
   */
  public static boolean _staticIsStale(StaleChecker _sc) {

    if (_sc.isResourceStale("/logout.jsp",1256067828876L,"10.3.2.0","America/Los_Angeles")) {
      return true;
    }

    if (_sc.isResourceStale("/ExamplesFooter.jsp",1256067828907L,"10.3.2.0","America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Shared by all blocks: one encoding failure in any _getBytes call leaves it false for the rest
   * of the class's life.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
  /**
   * Returns null instead of throwing, so static initialisation of the remaining block fields still
   * completes.
   */
  private static byte[] _getBytes(final String value) {
    try {
      return value.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (final UnsupportedEncodingException encodingException) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each text block is kept both as a string and as its encoded bytes, and the writer is given
   * both.
   */
  private static final String _wl_block0 ="\r\n  ";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 ="\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 ="\r\n\r\nLogout successful. Click <a href=\"main.jsp\"> here </a> to login again.\r\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 ="</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a href=\"/examplesWebApp/examples/src/examples/webapp/servlets/async/instructions.html\"\r\n                                target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2005, Sample Vendor Ltd. All rights reserved.\r\n    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Sample Vendor</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Sample Vendor Ltd. All Rights Reserved.-->\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static  JspFunctionMapper _jspx_fnmap =  JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;

    // Requests a page context with no error page URL, a session, an 8192-byte buffer and
    // auto-flush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
      this, request, response, null, true, 8192, true
    );
    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();
    // Assumes the container's page writer is a ByteWriter. Its initial encoding is set from the
    // class-wide encoding and flag before anything is written.
    ByteWriter bw = (ByteWriter)out;
    bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Kept so the catch block can pop body writers until it is back to this one.
    JspWriter _originalOut = out;
    // Ensures a session exists before the header include runs.
    request.getSession(true);

    try {

        String __page = "ExamplesHeader.jsp";
        // The single title pair is appended to the header page URI by makeURI. It is encoded with
        // the request's character encoding, or ISO-8859-1 when the request declares none.
        String[][] __queryParams = {
          {
            StringUtils.valueOf("title"),
          StringUtils.valueOf("AbstractAsyncServlet Example")
          }
        };
        String __encoding = request.getCharacterEncoding();
        if( __encoding == null )  __encoding = "ISO-8859-1";

        // The array holds one pair, so its length is 1 and the else branch is the one taken.
        if( __queryParams.length == 0 ) {
          pageContext.include( __page );
        } else {
          pageContext.include(
            HttpParsing.makeURI( __page, __queryParams, __encoding ));
        }
      bw.write(_wl_block1Bytes, _wl_block1);

// Runs after the header include, so the header still sees a valid session; everything written
// after this point is produced with no live session.
request.getSession().invalidate();

      bw.write(_wl_block2Bytes, _wl_block2);

      bw.write(_wl_block3Bytes, _wl_block3);

      bw.write(_wl_block1Bytes, _wl_block1);

    } catch( Throwable t ) {
      // A SkipPageException just ends the page with no error handling. Any other throwable pops
      // body writers until out is the original writer again, then releases tags and passes the
      // throwable to handlePageException.
      if( !(t instanceof SkipPageException) ) {
        while( out != null && out != _originalOut ) {
          out = pageContext.popBody();
        }
        _releaseTags(pageContext, _activeTag);
        pageContext.handlePageException( t );
      }
    }
  }
}
