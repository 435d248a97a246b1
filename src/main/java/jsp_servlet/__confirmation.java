/*
 * Renders a confirmation HTML page: it writes a fixed opening comment, includes a header page with
 * a title parameter, then writes the saved-updates message and footer as prebuilt text blocks.
 * Each static block is kept both as a string and as ISO-8859-1 bytes computed at class load, so
 * the writer can send bytes directly when that encoding worked. A staleness check compares the
 * page and its footer resource against fixed values. On failure, pushed body writers are unwound,
 * tags released and the throwable handed to the page context, unless it is a SkipPageException.
 */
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

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __confirmation extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks from the given tag up through its parents, running pre-destroy handling on each; classic
   * tags are also released with any exception ignored, while simple tags are only stepped past.
   * The parent is read before release so the walk can continue even if release clears the tag's
   * fields. A null tag means nothing runs.
   */
  private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,
                                   javax.servlet.jsp.tagext.JspTag tag) {
    for (javax.servlet.jsp.tagext.JspTag t = tag; t != null;) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, t);
      if (t instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag classicTag = (javax.servlet.jsp.tagext.Tag) t;
        t = classicTag.getParent();
        try {
          classicTag.release();
        }
        catch (Exception e) {}
      }
      else {
        t = ((javax.servlet.jsp.tagext.SimpleTag) t).getParent();
      }
    }
  }
  
  public boolean _isStale() {
    // The cast assumes the container's servlet context implements StaleChecker; otherwise this
    // throws ClassCastException.
    StaleChecker staleChecker = (StaleChecker) getServletConfig().getServletContext();
    
    return _staticIsStale(staleChecker);
  }
  
  /**
   * Reports stale as soon as either resource is stale, checking the page first and then the
   * footer, each against the same fixed values recorded with the page.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker) {
    if (staleChecker.isResourceStale("/Confirmation.jsp", 1256067791829L, "10.3.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (staleChecker.isResourceStale("/ExamplesFooter.jsp", 1256067791829L, "10.3.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  // The following two fields allow for an extra optimization where
  // if a particular block of text can be encoded with the original
  // encoding from the JSP page compilation, we do not have to
  // instantiate a new String for use when flushing, but can simply
  // keep the original byte array.
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO-8859-1".intern();

  /**
   * On an unsupported encoding this returns null and clears encodedBytesOk; the flag is static and
   * only ever set false, so one failure switches off the byte path for every block, and the writer
   * falls back to the paired string.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    }
    catch (final java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  private static final String block0 = "<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->\r\n";
  /**
   * These fields must stay declared after encodedBytesOk, because static initializers run in text
   * order and a later assignment of true would undo a false set by a failed _getBytes.
   */
  private static final byte[] block0Bytes = _getBytes(block0);
  
  private static final String block1 = "\r\n\t";
  private static final byte[] block1Bytes = _getBytes(block1);
  
  private static final String block2 = "\r\n";
  private static final byte[] block2Bytes = _getBytes(block2);
  
  private static final String block3 = "\r\n\r\n<p>\r\n  Your updates have been saved.\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);
  
  private static final String block4 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";
  private static final byte[] block4Bytes = _getBytes(block4);
  
  private static JspFunctionMapper functionMapper=JspFunctionMapper.getInstance();
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {

    ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    


    JspTag activeTag = null;
    Object page = this;
    // Gets a page context with no error page URL, a session, an 8192-byte buffer and autoflush.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);


    String contentType = "text/html";
    response.setHeader("Content-Type", contentType);

    JspWriter out = pageContext.getOut();
    // The cast assumes the container's writer is a ByteWriter, whose write takes each block's
    // bytes alongside its string.
    final ByteWriter bw = (ByteWriter)out;
    bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    
    JspWriter originalOut = out;
    
    // Creates a session if there is none, before any body is written, so a session cookie header
    // can still be added.
    request.getSession(true);
    
    try { // error page try begins
      bw.write(block0Bytes, block0);
      
      // JSPf; file="ExamplesHeader.jsp"
      
      {
        String page0 = "ExamplesHeader.jsp";
        // With one name/value pair the length check below takes the second branch, so the title is
        // appended to the header page's URI, encoded with the request's character encoding or
        // ISO-8859-1 when the request names none.
        String params0[][] = new String[][]  { 
            new String[] { 
              StringUtils.valueOf("title"),
              StringUtils.valueOf("JDBC RowSets - Confirmation Page") }
         }  ;
        
        // Compute page encoding
        String encoding = request.getCharacterEncoding();
        if (encoding == null) encoding = "ISO-8859-1";
        
        if (params0.length == 0)  {
           pageContext.include(page0);
        }
        else  {
          pageContext.include(HttpParsing.makeURI(page0, params0, encoding));
        }
        
      }
      // The message block and the footer block are written back to back after the header include
      // returns.
      bw.write(block3Bytes, block3);
      
      bw.write(block4Bytes, block4);

    } // Error page try ends
    catch (Throwable throwable_error) {
      // A SkipPageException ends the page quietly, with no error handling.
      if (throwable_error instanceof SkipPageException) {
        /* skip the page silently */;
      } else {
        // Pops pushed body writers until out is the page's own writer again, so error output
        // reaches the real response.
        while (out != null && out != originalOut) {
          out = pageContext.popBody();
        }
        _releaseTags(pageContext, activeTag);
        // Passes the throwable to the page context's error handling.
        pageContext.handlePageException(throwable_error);
      }
    }
  }
  
  
}
