/*
 * Serves a fixed UTF-8 HTML page whose Start and Halt buttons use the Dojo cometd client to
 * publish "start" or "halt" to a management channel. The page text is encoded to bytes once, when
 * the class loads. Each request gets a page context, tells the byte writer whether those bytes are
 * usable, and writes the page in one call. The container can call _isStale to ask whether the
 * source page has changed. On failure, the service method unwinds nested body writers and releases
 * tags before handing the exception to the page context.
 */
package jsp_servlet;

import javax.servlet.jsp.JspFactory;

public final class __publisher extends weblogic.servlet.jsp.JspBase 
		implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from the given tag up through its parents, running pre-destroy handling on each one; a
	 * null start does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,
			javax.servlet.jsp.tagext.JspTag t) {
		for (javax.servlet.jsp.tagext.JspTag current = t; current != null;) {
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					pageContext, current);
			if (current instanceof javax.servlet.jsp.tagext.Tag) {
				// The parent is read before release() so the walk does not depend on the tag's
				// state afterwards.
				javax.servlet.jsp.tagext.Tag nextParent = ((javax.servlet.jsp.tagext.Tag) current)
						.getParent();
				// Exceptions from release() are swallowed so the rest of the parent chain is still
				// cleaned up.
				try {
					((javax.servlet.jsp.tagext.Tag) current).release();
				} catch (Exception e) { /* ignore */
				}
				current = nextParent;
			} else {
				// Any tag that is not a classic Tag is cast to SimpleTag to reach its parent.
				current = ((javax.servlet.jsp.tagext.SimpleTag) current)
						.getParent();
			}
		}
	}

	public boolean _isStale() {
		// This requires the container's servlet context to implement StaleChecker, or the cast
		// throws.
		return _staticIsStale((weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext());
	}

	// Checks whether the JSP source changed since this class was generated
	public static boolean _staticIsStale(
			weblogic.servlet.jsp.StaleChecker stalechecker) {
		// The checker alone decides staleness from the page path, a recorded timestamp, a version
		// string and a time zone.
		if (stalechecker
				.isResourceStale(
						"/publisher.jsp",
						1256067851642L,
						"10.3.2.0",
						"America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Stays true unless _getBytes fails; its value is passed to the writer on every request.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	static final private String _WL_ORIGINAL_ENCODING = "UTF-8".intern();

	private static final String _wl_block0 =
			"\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">\r\n<html>\r\n<head>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\r\n<title>BEA WEB2.0 Sample</title>\r\n  <Style type=\"text/css\"><!--\r\n  A { text-decoration: none }\r\n  body {\r\n  \t\t\tfont-family: verdana,arial,helvetica,sans-serif; \r\n  }\r\n\t.title {\r\n\t\t\t\t\tfont-size: 16px;\r\n\t\t\t\t\tfont-weight: bold;\r\n\t}\r\n\t.notes {\r\n\t\t\t\t\tfont-size: 11px; \r\n\t\t\t\t\tcolor: #555555;\r\n\t}  \r\n</Style>\r\n<script type=\"text/javascript\" src=\"dojo/dojo.js\"></script>\r\n<script type=\"text/javascript\">\r\ndojo.require(\"dojo.io.cometd\"); \r\ndojo.io.cometd.init({}, \"/stock/cometd\");\r\n\r\nfunction startup() {\r\n\tdojo.io.cometd.publish(\"/management/publisher\", \"start\");\r\n}\r\nfunction halt() {\r\n\tdojo.io.cometd.publish(\"/management/publisher\", \"halt\");\r\n}\r\n</script>\r\n</head>\r\n<body>\r\n<table border=\"0\" align=\"center\" width=\"900\">\r\n<tr><td>\r\n<table border=\"0\">\r\n<tr><td>\r\n<img src=\"images/logo_bea_tl.gif\">\r\n</td>\r\n<td><div class=\"title\">WEB2.0 Sample</div>\r\n<br>\r\n<div class=\"notes\">Click the buttons below to start or halt the publisher. You must login in with the user Publisher/Publisher to trigger the following actions. In order to login in with a different user, you might need to close and reopen your browser.</div>\r\n</td></tr>\r\n</table>\r\n</td></tr>\r\n<tr><td>\r\n<div align=\"center\" >\r\n<input type=\"button\" value=\"Start\" onclick=\"javascript:startup()\"/>\r\n<input type=\"button\" value=\"Halt\" onclick=\"javascript:halt()\"/>\r\n</div>\r\n</td></tr>\r\n</table>\r\n</body>\r\n</html>\r\n"
	;

	/**
	 * Returns null, not the bytes, when the encoding is unsupported.
	 */
	private static byte[] _getBytes(String _wl_block) {
		try {
			return _wl_block.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException usee) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Must stay below the flag and encoding fields, because static initializers run top to bottom;
	 * placed earlier, it would see a null encoding, and the flag initializer would then reset any
	 * failure back to true.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = weblogic.jsp.internal.jsp.JspFunctionMapper
			.getInstance();

	public void _jspService(
			javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		javax.servlet.ServletConfig config = this.getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.JspTag _activeTag = null;
		Object page = this;
		// Arguments: no error page, session needed, an 8192-byte buffer, and autoflush on.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html; charset=UTF-8");
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// The cast assumes the container's writer is a ByteWriter, which accepts pre-encoded
		// bytes.
		weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
		bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		javax.servlet.jsp.JspWriter _originalOut = out;
		javax.servlet.http.HttpSession session = request.getSession(true);

		try {

			response.setContentType("text/html; charset=UTF-8");
			// Both the bytes and the string are passed, since the bytes are null when encoding
			// failed.
			bw.write(
					_wl_block0Bytes,
					_wl_block0);

		} catch (Throwable t) {
			// SkipPageException ends the page quietly, without error handling.
			if (!(t instanceof javax.servlet.jsp.SkipPageException)) {

				// Pops any pushed body writers until the original writer is current again.
				while (out != null && out != _originalOut) {
					out = pageContext.popBody();
				}
				_releaseTags(pageContext, _activeTag);

				// The page context is left to report or propagate the exception.
				pageContext.handlePageException(t);

			}
		}
	}

}
