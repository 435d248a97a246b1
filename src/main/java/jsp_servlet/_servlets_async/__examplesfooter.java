package jsp_servlet._servlets_async;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class __examplesfooter extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Releases a jsp tag and all of its parent tags
     * @param pageContext PageContext passed on to the pre-destroy handling
     * @param tag Innermost jsp tag
     */
    private static void releaseTags(javax.servlet.jsp.PageContext pageContext,
                                    javax.servlet.jsp.tagext.JspTag tag) {

        // Walks from the innermost tag out to the root by following getParent until it returns
        // null, running preDestroy on each tag before it is released.
        while (tag != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);

            if (tag instanceof javax.servlet.jsp.tagext.Tag) {

                javax.servlet.jsp.tagext.Tag theTag = (javax.servlet.jsp.tagext.Tag) tag;
                // The parent is read before release() so the walk can still move outward whatever
                // state release() resets.
                tag = theTag.getParent();

                try {
                    // Exceptions from release() are swallowed so the remaining ancestors are still
                    // released.
                    theTag.release();
                } catch( Exception ex ) { }
            }
            else {
                // A SimpleTag has no release(), so only its parent is followed.
                tag = ((javax.servlet.jsp.tagext.SimpleTag) tag).getParent();
            }
        }
    }

    public boolean _isStale() {
        // Throws ClassCastException if the container's servlet context does not implement
        // StaleChecker.
        return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

        // Returns true only when the checker reports the resource as stale against the recorded
        // values; otherwise false.
        if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067828907L, "10.3.2.0", "America/Los_Angeles"))
            return true;


        return false;
    }

  /**
   * Cleared by toBytes if encoding fails, and passed to the writer in _jspService.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO-8859-1".intern();
  private static final String block0 = "</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a href=\"/examplesWebApp/examples/src/examples/webapp/servlets/async/instructions.html\"\r\n                                target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2005, Example Vendor, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Example Vendor, Inc. All Rights Reserved.-->\r\n";

    private static byte[] toBytes(String block) {
        try {
            // ISO-8859-1 is a charset every Java platform must support, so this catch is not
            // expected to run.
            return block.getBytes(originalEncoding);
        } catch( java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Static fields initialise in textual order; if this line sat above originalEncoding, that
     * field would still be null and getBytes would throw NullPointerException.
     */
    private static final byte[] block0Bytes = toBytes(block0);

    private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_functionMap = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException{
    javax.servlet.ServletConfig config = getServletConfig();
    config.getServletContext();
    
    javax.servlet.jsp.tagext.JspTag pageTag = null;
    
    Object page = this;
    
    
    // Arguments: no error page URL, a session is needed, an 8192-byte buffer, and auto-flush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);

            response.setHeader("Content-Type", "text/html");
            javax.servlet.jsp.JspWriter out = pageContext.getOut();
            // Assumes the container's JspWriter is a ByteWriter; any other writer causes
            // ClassCastException here.
            weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter)out;
            // Gives the writer the encoding used for the byte blocks and whether encoding
            // succeeded, so it knows whether block0Bytes matches block0.
            bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
            
    // Kept so the error path can pop nested body writers back to this one.
    javax.servlet.jsp.JspWriter _origOut = out;
    
            
            // Creates a session if the request has none.
            request.getSession(true);

        try {
            // block0Bytes is null when encoding failed, which is why the string form is passed
            // alongside it.
            bw.write(block0Bytes, block0);}

		 catch (Throwable _t) {
		    // SkipPageException ends the page quietly, with no error handling.
		    if (_t instanceof javax.servlet.jsp.SkipPageException ) {
                 //do nothing
              }
		    else {
		    
                    while (out != null && out != _origOut) out = pageContext.popBody();
                    // pageTag is never set after being initialised to null, so this call does no
                    // work.
                    releaseTags(pageContext, pageTag);
                    pageContext.handlePageException(_t);
		                }
                }
            
    }
    
}
