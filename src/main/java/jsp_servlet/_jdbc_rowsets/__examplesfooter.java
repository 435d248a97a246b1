/*
 * Serves one fixed block of HTML, the footer of the rowsets example pages, as a JSP servlet. Each
 * request gets a page context, sets the content type, makes sure a session exists, and writes the
 * one static byte block through a ByteWriter. If anything other than SkipPageException is thrown,
 * the method pops pushed body writers back to the original writer, releases tags, and passes the
 * throwable to the page context. The two stale methods let the container ask whether the source
 * JSP resource has changed. The footer bytes are encoded once in ISO-8859-1 when the class loads,
 * and encodedBytesOk records whether that worked.
 */
package jsp_servlet._jdbc_rowsets;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.SkipPageException;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;

public final class __examplesfooter extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Walks from the given tag up through its parents, calling preDestroy on each one. A null tag
     * ends the walk at once. Classic tags are released, and everything else is treated as a
     * SimpleTag.
     */
    private static void releaseTags(javax.servlet.jsp.PageContext pageContext,
            javax.servlet.jsp.tagext.JspTag t)
    {
        for (Object current = t; current != null;) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, current);
            if (current instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag classicTag = (javax.servlet.jsp.tagext.Tag)current;
                // The parent is read before release() so the walk up the chain does not rely on
                // the tag's state after it is released.
                current = classicTag.getParent();
                // Exceptions from release are swallowed so one failing tag does not stop the
                // parents from being cleaned up.
                try {classicTag.release();} catch (Exception e) {}
                continue;
            }
            // Any JspTag that is not a classic Tag must be a SimpleTag, or this cast throws
            // ClassCastException.
            current = ((javax.servlet.jsp.tagext.SimpleTag)current).getParent();
        }
    }


    
  /**
   * Casts the servlet context to StaleChecker, so the context must implement that interface.
   */
  public boolean _isStale() {
    return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
  } 

  /**
   * Static so the container can check staleness with a StaleChecker, without needing an instance
   * of this servlet.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    // Stale when the JSP source has changed since compilation
    if (sci.isResourceStale("/ExamplesFooter.jsp", 1256067791829L,"10.3.2.0","America/Los_Angeles") ) return true;

    // Reached only when the single resource check reports the page as not stale.
    return false;
  }
  

  /**
   * Starts true and becomes false only when toBytes hits UnsupportedEncodingException. Every
   * request passes it to the writer with setInitCharacterEncoding.
   */
  private static boolean encodedBytesOk = true;
  /**
   * One encoding name is used both to encode the static block and to set up the writer, so the
   * bytes and the writer agree.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();
    /**
     * Returns null instead of throwing, so loading the class still succeeds if the encoding is
     * missing. In that case block0Bytes is null and encodedBytesOk is false.
     */
    private static byte[] toBytes(java.lang.String block) {
      try {
          return block.getBytes(originalEncoding);
      }
      catch(java.io.UnsupportedEncodingException e) {
          encodedBytesOk = false;
          return(null);
      }
  }
 /**
  * The footer text encoded once when the class loads. The same text is passed again as a String
  * beside these bytes when it is written.
  */
 private final static byte[] block0Bytes = toBytes("    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->");
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();


  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
  throws ServletException, java.io.IOException
  {
        final ServletConfig config = getServletConfig();
        config.getServletContext();


        javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.tagext.JspTag __activeTag = null;
    final java.lang.Object page = this;
    // Asks for a page context that takes part in the session, with an 8192-byte buffer and
    // autoflush on.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null,  true, 8192, true);
      response.setHeader("Content-Type", "text/html");
      
      out = pageContext.getOut();
      // The cast requires the container's JspWriter to be a ByteWriter, which is what lets the
      // pre-encoded bytes be written directly.
      final ByteWriter bw = (ByteWriter)out;
      bw.setInitCharacterEncoding(originalEncoding,encodedBytesOk);
      // Kept so the error path can pop any pushed body writers back to this writer.
      final javax.servlet.jsp.JspWriter originalOut = out;
      // Creates a session if there isn't one, in line with the page context asking for session
      // use.
      request.getSession(true);
      
    try {
      // Passes both the pre-encoded bytes and the same text as a String.
      bw.write(block0Bytes,"    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly, with no unwinding or error handling.
      if (!(t instanceof SkipPageException)) {
        // Unwind any pushed body writers back to the page's original writer
        while ((out != null) && (out != originalOut)) {
          out = pageContext.popBody();
        }

        // Cleans up the tag that was active when the failure happened, along with its parents. A
        // null tag means there is nothing to release.
        releaseTags(pageContext, __activeTag);

        // Hands the throwable to the page context's standard JSP error handling.
        pageContext.handlePageException(t);
      }
    }
  }

  
}
