package jsp_servlet;

import java.io.IOException;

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
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __search extends weblogic.servlet.jsp.JspBase
 implements weblogic.servlet.jsp.StaleIndicator{
  /**
   * Walks up the parent chain from the given tag, running pre-destroy on each one and calling
   * release on classic tags. An exception from release is swallowed, so one failing tag does not
   * stop the walk. A null tag does nothing.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
    java.lang.Object current = t;
    while (current != null) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, current);
      if (current instanceof Tag) {
        Tag classicTag = (Tag)current;
        current = classicTag.getParent();
        try {
          classicTag.release();
        } catch (Exception e){
        }
      } else {
        current = ((SimpleTag)current).getParent();
      }
    }
  }
  public boolean _isStale() {
    // Needs the servlet context to implement StaleChecker; if it does not, the cast throws
    // ClassCastException.
    return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
  }
  /**
   * Checks the page first, then its included footer, and returns true as soon as the checker
   * reports either one stale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    if (sci.isResourceStale("/Search.jsp", 1256067791814l, "10.3.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/ExamplesFooter.jsp", 1256067791829l, "10.3.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }
  /**
   * Set to false by `_getBytes` when the encoding is unsupported; the writer receives it so it
   * knows whether the byte arrays are usable.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Declared above every byte-array field, so it is already set when their initialisers call
   * `_getBytes`.
   */
  private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
  private static final java.lang.String _wl_block0 ="<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->\r\n\r\n";
  /**
   * Returns null instead of throwing, so an unsupported encoding cannot break class
   * initialisation; the flag records the failure.
   */
  private static byte[] _getBytes(java.lang.String block) {
    try {
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException u) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final java.lang.String  _wl_block1 ="\r\n\t";

  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final java.lang.String  _wl_block2 ="\r\n";

  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  /**
   * The form posts the `lastName` field, together with `action=Search`, to RowSetsServlet.
   */
  private static final java.lang.String  _wl_block3 ="\r\n\r\n<form action=\"RowSetsServlet\" method=\"POST\">\r\nSearch for a patient by typing in their last name or partial last name.\r\n<br/><br/><input name=\"lastName\" size=\"25\">\r\n<br/><br/><input type=\"SUBMIT\" name=\"action\" value=\"Search\">\r\n</form>\r\n\r\n";

  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final java.lang.String  _wl_block4 ="    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";

  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  static private JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException{
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Requests a page context with session support, an 8192-byte buffer and auto-flush enabled.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();
    // Assumes the container's JspWriter is a ByteWriter, because the writes below pass both
    // pre-encoded bytes and the String form.
    ByteWriter bw = (ByteWriter) out;
    bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    JspWriter _originalOut = out;
    // Creates a session if the request has none.
    request.getSession(true);
    try{

      bw.write(_wl_block0Bytes, _wl_block0);

      String __page = "ExamplesHeader.jsp";
      // Holds exactly one name/value pair, so the length check below always takes the `makeURI`
      // branch.
      String[][] __queryParams = new String[][] { { StringUtils.valueOf("title"), StringUtils.valueOf("JDBC RowSets - Patient Search") } };
      // The header's query string is built with the request's character encoding, falling back to
      // ISO-8859-1 when the request names none.
      String __encoding = request.getCharacterEncoding();
      if (__encoding == null) {
        __encoding = "ISO-8859-1";
      }
      {
        if (__queryParams.length == 0) {
          pageContext.include(__page);
        } else {
          pageContext.include(HttpParsing.makeURI(__page, __queryParams, __encoding));
        }
      }
      // Written after the header include returns, so the form appears below the header output.
      bw.write(_wl_block3Bytes, _wl_block3);

      // Footer markup, including the closing body and html tags.
      bw.write(_wl_block4Bytes, _wl_block4);

      bw.write(_wl_block2Bytes, _wl_block2);

    } catch (Throwable __ee) {
      // SkipPageException only signals that the rest of the page should be skipped, so it is
      // dropped without error handling.
      if (!(__ee instanceof SkipPageException)){
        // Pops any body writers pushed since the start until `out` is the original writer again,
        // so the error output reaches the real response.
        while (out!= null && out != _originalOut) 
          out = pageContext.popBody();
        _releaseTags(pageContext, _activeTag);
        pageContext.handlePageException(__ee);
      }
    }
  }
}
