/*
 * Writes one fixed HTML footer fragment for each request. The fragment is encoded to ISO-8859-1
 * bytes once, during class initialization. `_jspService` passes the writer both the bytes and the
 * string, along with a flag that records whether encoding worked. `_isStale` hands the servlet
 * context, cast to a `StaleChecker`, to `_staticIsStale`, which asks whether the page resource has
 * changed. A failure other than `SkipPageException` unwinds body writers, releases tags and passes
 * the error to the page context.
 */
package jsp_servlet._xml_xmlbean;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
import weblogic.servlet.jsp.StaleChecker;

public final class __examplesfooter extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator  {


    /**
     * Walks from the given tag up its parent chain, running pre-destroy handling on each tag and
     * releasing classic tags. A null start does nothing, which is what `_jspService` passes, since
     * `_activeTag` stays null there.
     */
    private static void _releaseTags(PageContext pageContext, JspTag t) {
        JspTag current = t;
        while (current != null) {
            DependencyInjectionHelper.preDestroy(pageContext, current);
            if (current instanceof Tag) {
                Tag classicTag = (Tag) current;
                // The parent is read before `release()` so the walk can still continue after the
                // tag is released.
                current = classicTag.getParent();
                // Exceptions from `release()` are swallowed, so one failing tag does not stop the
                // rest of the chain from being released.
                try { classicTag.release(); } catch (Exception e) {}
            } else {
                current = ((SimpleTag) current).getParent();
            }
        }
    }

    public boolean _isStale() {
        // The servlet context must implement `StaleChecker`; otherwise this cast throws
        // `ClassCastException`.
        return _staticIsStale((StaleChecker) getServletConfig().
                getServletContext());
    }

    public static boolean _staticIsStale(StaleChecker sci) {
        // The concatenation gives the path `"/ExamplesFooter.jsp"`, and the remaining arguments
        // are passed as they stand.
        if (sci.isResourceStale("/ExamplesFooter" +
                ".jsp", 1256067870751l, "10.3.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * This is not final because `_getBytes` sets it to false if encoding fails during static
     * initialization.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING= "ISO-8859-1".intern();
    private static final String _wl_block0 ="    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/xml/xmlbean/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Corp and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Corp</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Corp and/or its affiliates. All Rights Reserved.-->";
    /**
     * Converts a block to bytes in the page encoding, returning null and clearing the flag when
     * the encoding is unsupported.
     */
    private static byte[] _getBytes(String block) {
      try {
        return block.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
        // The false flag goes to the writer in _jspService alongside a null byte array, marking the
        // bytes as unusable.
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }
    /**
     * Static fields initialize in textual order, so this line must come after the encoding name
     * and the flag. Placed earlier, `_getBytes` would read a null encoding name, and a later
     * `true` assignment would overwrite a failure.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
 private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();


  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws ServletException, java.io.IOException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;
    // The arguments give no error page, a required session, an 8192-byte buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");

    JspWriter out = pageContext.getOut();
    // This assumes the page writer is a `ByteWriter`; if it is not, a `ClassCastException` is
    // thrown before the try block.
    ByteWriter bw = (ByteWriter) out;
    bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);
    final JspWriter _originalOut = out;

    HttpSession session;
    // Passing true creates a session when the request has none.
    session = request.getSession(true);

    try {
      // The whole response body is this one write of the precomputed bytes together with their
      // string form.
      bw.write(__examplesfooter._wl_block0Bytes, _wl_block0);

    } catch (Throwable e) {
      // A `SkipPageException` ends the page quietly, with no error handling.
      if (!(e instanceof SkipPageException)){
          while (out != null && out != _originalOut) out = pageContext.popBody();
          _releaseTags(pageContext, _activeTag);
          // The page context then takes the error, after the writers and tags are cleaned up.
          pageContext.handlePageException(e);
      }
    }
  }
}
