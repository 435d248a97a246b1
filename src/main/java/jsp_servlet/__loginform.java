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

public final class __loginform extends JspBase implements StaleIndicator {
	/**
	 * Walks from the given tag up its parent chain, running pre-destroy cleanup on each tag. A
	 * classic Tag's parent is read before release() so the walk can go on after the tag is reset.
	 * Release exceptions are swallowed so one failing tag does not stop the rest being cleaned up.
	 * A null tag ends the loop at once.
	 */
	private static void _releaseTags(PageContext pageContext, JspTag tag) {
      JspTag current = tag;
      while (current != null) {
      	DependencyInjectionHelper.preDestroy(pageContext, current);
         if (current instanceof Tag) {
        	Tag classicTag = (Tag) current;
            current = classicTag.getParent();
            try {
               classicTag.release();
            } catch (Exception e) {
               // release failures are ignored
            }
         } else {
            current = ((SimpleTag)current).getParent();
         }
      }
   }
	
    public boolean _isStale(){
        // The servlet context must implement StaleChecker; if it does not, the cast throws
        // ClassCastException.
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        return _staticIsStale(sc);
    }
    
	public static boolean _staticIsStale(StaleChecker sc){
        // Checks the page itself first, then the footer page, and returns true on the first
        // resource reported stale; each call passes the fixed values recorded for that resource.
        if (sc.isResourceStale("/loginForm.jsp", 1256067838892L, "10.3.2.0", "America/Los_Angeles")) {
            return true;
        }

        if (sc.isResourceStale("/ExamplesFooter.jsp", 1256067838861L, "10.3.2.0", "America/Los_Angeles")) {
            return true;
        }

        
        return false;
    }

    
    /**
     * Starts true and is set false by _getBytes if the encoding is unsupported; the writer is told
     * this flag so it knows the byte arrays may be null.
     */
    private static boolean encodedBytesOk = true;
    /**
     * intern() makes this a non-constant expression, so it is assigned in textual order; it must
     * stay above the byte-array fields below, or _getBytes would see it still null.
     */
    private static final String originalEncoding =
    	"ISO-8859-1".intern();
	private static final String copyrightBlock =
		"<!-- Copyright (c) 2006 by Vendor Corp. All Rights Reserved.-->\r\n" +
		"\r\n";
    /**
     * Returns null instead of throwing. ISO-8859-1 is a charset every Java platform must support,
     * so the catch branch is not expected to run in practice.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }
	/**
	 * Each byte array is paired with the string it came from, and both are passed together to
	 * bw.write.
	 */
	private static final byte[] copyrightBlockBytes = _getBytes(copyrightBlock);

    private static final String indentBlock =
        "\r\n  ";
    private static final byte[] indentBlockBytes = _getBytes(indentBlock);
	private static final String newlineBlock =
		"\r\n";
    private static final byte[] newlineBlockBytes = _getBytes(newlineBlock);
	private static final String exampleContentBlock =
		"\r\n"+
		"\r\n"+
		"<!-- EXAMPLE CONTENT -->\r\n"+
		"<table summary=\"EXAMPLES_CONTENT\" border=\"0\" cellspacing=\"18\" cellpadding=\"0\">\r\n"+
		"  <tr>\r\n"+
		"    <td valign=\"top\">\r\n"+
		"      <p>\r\n"+
		"        <font face=\"Helvetica\">\r\n"+
		"          Please enter your username and password configured in weblogic console.\r\n"+
		"          <form method=\"post\" action=\"session\">\r\n"+
		"            <table border=\"0\" bgcolor=\"#eeeeee\" align=\"center\" cellspacing=\"10\">\r\n"+
		"              <tr>\r\n"+
		"                <td>Username:</td>\r\n"+
		"                <td>\r\n"+
		"                  <input type=\"TEXT\" name=\"username\">\r\n"+
		"                </td>\r\n"+
		"              </tr>\r\n"+
		"              <tr>\r\n"+
		"                <td>Password:</td>\r\n"+
		"                <td>\r\n"+
		"                  <input type=\"PASSWORD\" name=\"password\">\r\n"+
		"                </td>\r\n"+
		"              </tr>\r\n"+
		"            </table>\r\n"+
		"            <p>\r\n"+
		"            <center>\r\n"+
		"              <input type=\"SUBMIT\" name=\"submit\" value=\"Login\">\r\n"+
		"            </center>\r\n"+
		"          </form>\r\n"+
		"        </font>\r\n"+
		"    </td>\r\n"+
		"  </tr>\r\n"+
		"</table>\r\n"+
		"<!-- RED LINE -->\r\n";
    private static final byte[] exampleContentBlockBytes = _getBytes(exampleContentBlock);
	private static final String footerBlock =
		"</td>\r\n"+
		"</tr>\r\n"+
		"</table>\r\n"+
		"<br>\r\n"+
		"  <br>\r\n"+
		"\r\n"+
		"  <!-- RED LINE -->\r\n"+
		"  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n"+
		"    <tr>\r\n"+
		"      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n"+
		"        <p class=\"small\">&nbsp;</p>\r\n"+
		"      </td>\r\n"+
		"    </tr>\r\n"+
		"  </table>\r\n"+
		"\r\n"+
		"  <!-- FOOTER -->\r\n"+
		"  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n"+
		"    <tr>\r\n"+
		"      <td align=\"left\">\r\n"+
		"        <p class=\"copyright\">Last updated: September 2006</p>\r\n"+
		"\r\n"+
		"        <p class=\"copyright\"><a\r\n"+
		"            href=\"/examplesWebApp/examples/src/examples/webapp/servlets/annotations/extension/instructions.html\"\r\n"+
		"            target=\"viewer\">View the documentation and source code for this example</a></p>\r\n"+
		"\r\n"+
		"        <p class=\"copyright\">&nbsp;</p>\r\n"+
		"      </td>\r\n"+
		"    </tr>\r\n"+
		"  </table>\r\n"+
		"\r\n"+
		"  <!-- RED LINE -->\r\n"+
		"  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n"+
		"    <tr>\r\n"+
		"      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n"+
		"        <p class=\"small\">&nbsp;</p>\r\n"+
		"      </td>\r\n"+
		"    </tr>\r\n"+
		"  </table>\r\n"+
		"\r\n"+
		"  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n"+
		"    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n"+
		"    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n"+
		"    <br>Copyright 2006-2005, Vendor Corp. All rights reserved.\r\n"+
		"    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Vendor Corp.</a>\r\n"+
		"  </p>\r\n"+
		"\r\n"+
		"</body>\r\n"+
		"</html>\r\n"+
		"<!-- Copyright (c) 2003-2005 by Vendor Corp. All Rights Reserved.-->\r\n";
    private static final byte[] footerBlockBytes = _getBytes(footerBlock);

    private static JspFunctionMapper functionMapper=null;
    static{
        // Looked up once when the class loads and shared by all instances.
        functionMapper = JspFunctionMapper.getInstance();
    }
    	
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
	    JspFactory factory = JspFactory.getDefaultFactory();
		ServletConfig config = getServletConfig();
		config.getServletContext();
		JspTag activeTag = null;
		Object page = this;
		JspWriter out = null;
		// Arguments are: no error page URL, session required, an 8192-byte buffer, and autoflush
		// on.
		PageContext pageContext = factory.getPageContext(this, request, response, null, 
							true, 8192, true);
		response.setHeader("Content-Type", "text/html");
		JspWriter originalOut = out = pageContext.getOut();
		// Assumes the container's writer is a ByteWriter. The encoding must be set before the
		// first write so the pre-encoded bytes match it.
		ByteWriter bw = (ByteWriter)out;
		bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
		// Creates a session if the request has none, so one exists before any content is written.
		request.getSession(true);
		
		try {
			bw.write(copyrightBlockBytes, copyrightBlock);
            String pageRelativePath = "ExamplesHeader.jsp";
            // One name/value row; because params.length is 1, the else branch below runs and the
            // title is added to the header page's URI.
            String[][] params = new String[][]{
              new String[]{StringUtils.valueOf("title"),
                           StringUtils.valueOf("WLS extended servlet annotation example")}
            };        
           String enc = request.getCharacterEncoding();
           // Falls back to ISO-8859-1 when the request declares no charset, so makeURI always
           // receives an encoding to apply to the parameter values.
           if (enc == null) enc = "ISO-8859-1";            
           if (params.length == 0) {
               pageContext.include(pageRelativePath);
           }
           else {
               pageContext.include(
                   HttpParsing.makeURI(pageRelativePath,params, enc)
               );
           };
			// Writes the form block, then the footer, then a final newline; this order is the
			// page's HTML order.
			bw.write(exampleContentBlockBytes, exampleContentBlock);
			bw.write(footerBlockBytes, footerBlock);
			bw.write(newlineBlockBytes, newlineBlock);
		} catch (Throwable t) {
			// A SkipPageException ends the page quietly with no error handling.
			if (!(t instanceof SkipPageException)){
				// Pops pushed bodies until the writer is the original again; out is not reassigned
				// inside the try, so here the loop exits at once.
				while (out != null && out != originalOut ) {
					out = pageContext.popBody();
				};
				// activeTag is still null at this point, so this call passes an empty chain.
				_releaseTags(pageContext, activeTag);
				// Hands the failure to the page context, which takes care of any error page or
				// rethrow.
				pageContext.handlePageException(t);
			};
		};
	}
}
