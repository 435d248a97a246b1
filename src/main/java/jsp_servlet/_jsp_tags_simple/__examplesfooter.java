/*
 * Writes a fixed HTML footer fragment in answer to each request. A page context is opened with an
 * 8192-byte autoflushing buffer and a session. The response is marked as HTML, and one static text
 * block goes out through the page writer. The block is encoded to bytes once at class load in a
 * single-byte charset, and a shared static flag tells the writer whether that encoding worked. A
 * staleness check lets the servlet context ask whether the page source has changed. Errors other
 * than a skip signal unwind nested body writers, release tags and go to the page context.
 */
package jsp_servlet._jsp_tags_simple;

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

public final class __examplesfooter extends JspBase
  implements StaleIndicator
{
  /**
   * Walks from the given tag up through its parent chain and runs pre-destroy on each one; classic
   * tags also get release(). A null start does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t)
  {
    Object current = t;
    while (current != null)
    {
      DependencyInjectionHelper.preDestroy(pageContext, current);
      if ((current instanceof Tag)) {
        Tag classicTag = (Tag)current;
        // The parent is read before release() so that whatever release does to the tag cannot cut
        // the walk short.
        current = classicTag.getParent();

        // Release failures are swallowed so that the remaining ancestors are still cleaned up.
        try { classicTag.release();
        }
        catch (Exception e) {
          // release failures are ignored
        }

      }
      else
      {
        current = ((SimpleTag)current).getParent();
      }
    }
  }

  public boolean _isStale()
  {
    // The servlet context is cast to StaleChecker, and the shared static check does the work.
    return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
  }

  public static boolean _staticIsStale(StaleChecker checker)
  {
    // Returns the checker's answer for this resource path against the recorded stamp, version and
    // time zone.
    if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067811267L, "10.3.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static initializers run in text order, so this sets the flag before _getBytes below can clear
   * it; giving the field below an initializer would overwrite whatever this block or
   * _getBytes set.
   */
  static
  {
    _WL_ENCODED_BYTES_OK = true;
  }

  private static boolean _WL_ENCODED_BYTES_OK;
  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
  private static final String _wl_block0 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/webapp/jsp/tags/simple/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";

  private static byte[] _getBytes(String block)
  {
    try
    {
      // If the charset is unsupported, the flag is cleared and null is returned, so
      // _wl_block0Bytes ends up null.
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException u)
    {
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * Encoded once at class load from _wl_block0.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
  private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;
    // The page context is created with no error page, a session, an 8192-byte buffer and autoflush
    // on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();
    // The cast requires the page writer to be a ByteWriter; if it is not, a ClassCastException is
    // thrown before the try block.
    ByteWriter bw = (ByteWriter)out;
    // Passes the writer both the charset and the encoding flag, so it knows whether the
    // pre-encoded bytes can be used.
    bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Kept so the error path can pop pushed body writers until the original writer is current
    // again.
    JspWriter _originalOut = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try
    {
      // Hands over both the byte form and the string form of the same block.
      bw.write(_wl_block0Bytes, _wl_block0);
    }
    catch (Throwable ex)
    {
      // A SkipPageException just ends the page quietly. Any other throwable unwinds the writers,
      // releases tags from the still-null active tag, and is then passed to handlePageException.
      if (!(ex instanceof SkipPageException)) {
        while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
        _releaseTags(pageContext, _activeTag);
        pageContext.handlePageException(ex);
      }
    }
  }
}
