/*
 * Renders a chat example page. It includes a header page with a title parameter, then writes fixed
 * HTML blocks as pre-encoded bytes, choosing between a sign-in form and the chat panel depending
 * on whether a chat handle is known for the session. The static text blocks are encoded to
 * ISO-8859-1 once, when the class loads, and encodedBytesOk tells the writer whether that worked.
 * The container can call _isStale to ask whether main.jsp or ExamplesFooter.jsp has changed. On an
 * error, nested body writers are popped, tags are released and the page context handles the
 * exception.
 */
package jsp_servlet;

import weblogic.jsp.internal.jsp.JspFunctionMapper;

public final class __main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Walks from the innermost active tag up its parent chain, calling preDestroy on each one. Only
   * classic Tag instances get release(); a SimpleTag has no release, so only its parent is
   * followed. A null start tag makes this a no-op.
   */
  private static void releaseTags(javax.servlet.jsp.PageContext pageContext,
    javax.servlet.jsp.tagext.JspTag activeTag) {
    javax.servlet.jsp.tagext.JspTag curTag = activeTag;

    while (curTag != null) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, curTag);

      if (curTag instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)curTag;

        // The parent is read before release() so the walk does not rely on the tag after it has
        // been reset.
        curTag = t.getParent();

        try {
          t.release();
        } catch (Exception e) {
          // a failing release must not stop the remaining tags from being released
        }
      } else {
        curTag = ((javax.servlet.jsp.tagext.SimpleTag)curTag).getParent();
      }
    }
  }

  public boolean _isStale() {
    // The servlet context must also implement StaleChecker; any other context makes this cast
    // throw ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    return _staticIsStale(checker);
  }

  // The page must be recompiled when either source file has changed
  public static boolean _staticIsStale(
    weblogic.servlet.jsp.StaleChecker checker) {
    // Each check passes the resource path, a stored long and two strings to the checker, and the
    // first stale resource ends the checks with true.
    if (checker.isResourceStale("/main.jsp", 1256067828876L, "10.3.2.0",
          "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067828907L,
          "10.3.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Starts true and is cleared by toBytes when the encoding is unsupported. The flag is later
   * passed to the writer together with the encoding name.
   */
  private static boolean encodedBytesOk = true;
  private static final java.lang.String originalEncoding = "ISO-8859-1".intern();
  private static final java.lang.String block0 = "\r\n  ";

  /**
   * Returns null when the encoding is unsupported, so each block*Bytes field can be null while
   * encodedBytesOk is false.
   */
  private static byte[] toBytes(java.lang.String block) {
    try {
      return block.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException unsupportedEncEx) {
      encodedBytesOk = false;
    }

    return null;
  }

  /**
   * Static initializers run in textual order. originalEncoding is not a compile-time constant, so
   * it must be declared above these calls, or getBytes would receive null. encodedBytesOk must
   * also come first, or its initializer would overwrite a false set here.
   */
  private static final byte[] block0Bytes = toBytes(block0);
  private static final java.lang.String block1 = "\r\n";
  private static final byte[] block1Bytes = toBytes(block1);
  private static final java.lang.String block2 = "\r\n\r\n<table>\r\n  <tr>\r\n    <td colSpan=\"2\">\r\n      This example shows how to use AbstractAsyncServlet to create a simple chatting program. AbstractAsyncServlet implementation can prevent hung threads by decoupling response from incoming request and timing out unresponsive\r\n      requests.\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n\r\n    ";
  private static final byte[] block2Bytes = toBytes(block2);
  private static final java.lang.String block3 = "\r\n\r\n  <form name=\"new_user\" action=\"main.jsp\">\r\n    <tr><td>Enter your chat handle:&nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" name=\"chat_handle\"/></tr>\r\n    <tr><td><input type=\"submit\"/></td></tr>\r\n  </form>\r\n</table>\r\n";
  private static final byte[] block3Bytes = toBytes(block3);
  private static final java.lang.String block4 = "</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a href=\"/examplesWebApp/examples/src/examples/webapp/servlets/async/instructions.html\"\r\n                                target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.northwind-labs.example\">Home</a> |\r\n    <a href=\"http://www.northwind-labs.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.northwind-labs.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.northwind-labs.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.northwind-labs.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.northwind-labs.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.northwind-labs.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.northwind-labs.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.northwind-labs.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.northwind-labs.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2005, Northwind Labs. All rights reserved.\r\n    <br><br> <a href=\"http://www.northwind-labs.example/contact/index.shtml\" target=\"_blank\">Contact Northwind Labs</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Northwind Labs. All Rights Reserved.-->\r\n";
  private static final byte[] block4Bytes = toBytes(block4);
  private static final java.lang.String block5 = "\r\n\r\n\r\n<script language=\"javascript\" src=\"chat.js\"></script>\r\n\r\n<td>\r\n  <form name=\"receiver\">\r\n    <textarea name=\"message\" rows=\"20\" cols=\"50\" readonly=\"true\"></textarea>\r\n    <!--br/>\r\n <input type=\"reset\" value=\"clear messages\"/-->\r\n  </form>\r\n  <form name=\"sender\" onsubmit=\"return sendMessage();\">\r\n    <input type=\"text\" name=\"message\" size=\"50\"/>\r\n    <br/>\r\n    <input type=\"submit\" value=\"Send\"/>\r\n    <input type=\"reset\" value=\"Reset\"/>\r\n  </form>\r\n</td>\r\n\r\n<td valign=\"top\">\r\n  <form name=\"logger\">\r\n    <textarea name=\"message\" rows=\"20\" cols=\"70\" readonly=\"true\"></textarea>\r\n    <!--br/>\r\n <input type=\"reset\" value=\"clear logs\"/-->\r\n  </form>\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n<a href=\"logout.jsp\">Logout</a>\r\n\r\n";
  private static final byte[] block5Bytes = toBytes(block5);
  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  public void _jspService(javax.servlet.http.HttpServletRequest request,
    javax.servlet.http.HttpServletResponse response)
    throws javax.servlet.ServletException, java.io.IOException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.JspTag activeTag = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    // Requests a page context with no error page, a session, an 8192-byte buffer and auto-flush
    // on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
                                                                            .getPageContext(this,
        request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    out = pageContext.getOut();

    // Assumes the container's JspWriter is a ByteWriter. Each write then passes both the
    // pre-encoded bytes and the string, so the writer has the text even when the byte array is
    // null.
    weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;

    writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);

    javax.servlet.jsp.JspWriter originalOut = out;
    // Creates the session if needed, so the getAttribute call below always has a session to read.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
      {
        java.lang.String target = "ExamplesHeader.jsp";
        // There is always one name/value pair, so the makeURI branch is the one taken. It builds
        // the include URI from the target and the title pair, encoded with the request charset.
        java.lang.String[][] params = {
            {
              weblogic.utils.StringUtils.valueOf("title"),
              weblogic.utils.StringUtils.valueOf("AbstractAsyncServlet Example")
            }
          };
        java.lang.String charset = request.getCharacterEncoding();

        // Requests with no declared encoding fall back to ISO-8859-1 for building the include URI.
        if (charset == null) {
          charset = "ISO-8859-1";
        }

        if (params.length == 0) {
          pageContext.include(target);
        } else {
          pageContext.include(weblogic.utils.http.HttpParsing.makeURI(target,
              params, charset));
        }
      }

      writer.write(block2Bytes, block2);

      // The session attribute is checked first, so once a handle is stored, later requests go
      // straight to the chat panel without the request parameter.
      java.lang.String user = (java.lang.String)session.getAttribute(
          "chat_handle");

      if (user == null) {
        user = request.getParameter("chat_handle");

        // The early return still writes the footer and trailing line break, so the sign-in page
        // ends with the same markup as the chat page.
        if (user == null) {
          // no handle yet: show the sign-in form only
          writer.write(block3Bytes, block3);
          writer.write(block4Bytes, block4);
          writer.write(block1Bytes, block1);

          return;
        } else {
          // Stores the handle from the submitted form so the sign-in form is shown only until a
          // handle has been given.
          session.setAttribute("chat_handle", user);
        }
      }

      // Chat panel: receiver, sender and logger forms that load chat.js, then the same footer as
      // the sign-in page.
      writer.write(block5Bytes, block5);
      writer.write(block4Bytes, block4);
      writer.write(block1Bytes, block1);
    } catch (java.lang.Throwable t) {
      // SkipPageException just ends the page without error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        if (out != null) {
          // Pops nested body writers until out is back at the page's own writer, so error output
          // is not caught in a tag body buffer.
          while (true) {
            if (out == null || out == originalOut) {
              break;
            }

            out = pageContext.popBody();
          }
        }

        releaseTags(pageContext, activeTag);
        // Passes the throwable to the page context after the tags are released.
        pageContext.handlePageException(t);
      }
    }
  }
}
