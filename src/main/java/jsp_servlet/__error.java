/*
 * Renders an HTML error page: it writes a leading comment, includes a header page with a title
 * parameter, prints the request's "error" attribute between fixed markup, then writes a footer.
 * Static text is kept both as strings and as ISO-8859-1 byte arrays, and encodedBytesOk records
 * whether that conversion worked; it is handed to the writer before any output. _staticIsStale
 * reports whether either of two page resources is stale against recorded values. On failure,
 * _jspService unwinds body writers, releases tags and passes the exception to the page context.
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

public
final class __error extends JspBase implements StaleIndicator {

	/**
	 * Walks from the given tag up its parent chain, running pre-destroy handling on each; a
	 * classic Tag is also released, with any exception from release ignored so the walk goes on,
	 * while a SimpleTag only yields its parent. A null tag does nothing.
	 */
	private static void _releaseTags(PageContext pageContext, JspTag tag) {
		while (tag != null) {
			DependencyInjectionHelper.preDestroy(pageContext, tag);
		    if (tag instanceof Tag) {
				Tag t = (Tag) tag;
				tag = t.getParent();
				try { t.release(); } catch (Exception ign) { }
	    	} else {
				tag = ((SimpleTag)tag).getParent();
	    	}
	    }
	}

// Staleness calculation

	public boolean _isStale() {
		// The servlet context must implement StaleChecker, or this cast throws ClassCastException.
		return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
	}
	public static boolean _staticIsStale(StaleChecker checker) {
		// Resources are checked in order and the first stale one returns true at once, so true
		// means at least one of the two is stale.
		if (checker.isResourceStale("/Error.jsp", 1256067791845L, "10.3.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067791829L, "10.3.2.0", "America/Los_Angeles")) return true;
		return false;
	}

    /**
     * Starts true and is set false only when an encoding lookup fails; it is static, so every
     * instance shares it.
     */
    private static boolean encodedBytesOk = true;
	private static final String originalEncoding = "ISO-8859-1".intern();
    private static final String block0 = "<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->\r\n";
    /**
     * Returns null instead of throwing when the charset is unsupported; the failure is recorded in
     * encodedBytesOk, which each request hands to the writer.
     */
    private static byte[] _getBytes(String string) {
		try { return string.getBytes(originalEncoding); } catch (UnsupportedEncodingException e) { encodedBytesOk = false; return null; }
    }
    private static final byte[] block0Bytes = _getBytes(block0);

    private static final String block1 = "\r\n\t";
    private static final byte[] block1Bytes = _getBytes(block1);

    private static final String block2 = "\r\n";
    private static final byte[] block2Bytes = _getBytes(block2);

    private static final String block3 = "\r\n\r\nThe following error occurred:\r\n<p>\r\n  ";
    private static final byte[] block3Bytes = _getBytes(block3);

    private static final String block4 = "\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
    private static final byte[] block4Bytes = _getBytes(block4);

    private static final String block5 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";
    private static final byte[] block5Bytes = _getBytes(block5);

	private static JspFunctionMapper jspxFnMap = JspFunctionMapper.getInstance();


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{
		ServletConfig config       = getServletConfig();
        config.getServletContext();
		JspTag activeTag = null;
		Object page                = this;
		JspWriter out              = null;
		// Arguments ask for no error page URL, a session, an 8192-byte buffer and autoflush; the
		// ByteWriter cast below relies on the writer this context returns being of that type.
		PageContext pageContext    = JspFactory.getDefaultFactory().getPageContext(this, request, response,	null, true, 8192, true);
		response.setHeader("Content-Type","text/html");
		out                        = pageContext.getOut();
		ByteWriter bw = (ByteWriter) out;
		// Must run before the first bw.write, so the writer is told the encoding of the byte
		// blocks and whether they were built.
		bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);

// Service method code

		JspWriter originalOut = out;
		// Creates a session when none exists yet, before any page output is written.
		request.getSession(true);

		try {
			// ---Start Page Fragment Body
				bw.write(block0Bytes, block0);

				String _jspx_relURI25 = "ExamplesHeader.jsp";
				String[][] _jspx_params25 = {{StringUtils.valueOf("title"),StringUtils.valueOf("JDBC RowSets - Error Page")}};
				String _jspx_charset25 = request.getCharacterEncoding();
				// Falls back to ISO-8859-1 when the request names no encoding, so the parameter
				// can still be encoded into the include URI.
				if ( _jspx_charset25 == null ) _jspx_charset25 = "ISO-8859-1";

				// The parameter array holds one pair, so the else branch runs: makeURI joins
				// "ExamplesHeader.jsp" with title="JDBC RowSets - Error Page", encoded in the
				// chosen charset, and that URI is included.
				if (_jspx_params25.length == 0) {
					pageContext.include(_jspx_relURI25);
				} else {
					pageContext.include(HttpParsing.makeURI(_jspx_relURI25,_jspx_params25,_jspx_charset25));
				}

				bw.write(block3Bytes, block3);
					// print writes the text "null" when the attribute is missing instead of
					// failing.
					out.print(request.getAttribute("error") );
				bw.write(block4Bytes, block4);
            
				bw.write(block5Bytes, block5);        

		} catch(Throwable e) {
			// SkipPageException means the page should stop quietly, so it returns without error
			// handling.
			if (e instanceof SkipPageException) {return;}

			// Pops every body writer pushed above the original one, so the exception is handled
			// with the page's own writer in place.
			while (out != null && out != originalOut) {
				out = pageContext.popBody(); }
			_releaseTags(pageContext,activeTag);
			// Hands the throwable to the page context, which takes over reporting it.
			pageContext.handlePageException(e);
		}
	}
}
