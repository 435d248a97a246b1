/*
 * Renders an HTML edit form for one patient record. It writes a fixed preamble, includes
 * ExamplesHeader.jsp with a title parameter, reads a patient map and a row id from request
 * attributes, and writes them HTML-escaped into the input values of a form that posts to
 * RowSetsServlet. Static text is held both as strings and as ISO-8859-1 byte arrays, and each
 * write passes both forms to ByteWriter. _isStale lets the container ask whether Edit.jsp or
 * ExamplesFooter.jsp has changed since the recorded stamps.
 */
package jsp_servlet;

import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __edit extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Walks from the given tag up through its parents, calling preDestroy on each. For a classic Tag
   * the parent is read before release(), and any exception from release() is swallowed so the walk
   * still reaches the top. A SimpleTag has no release(), so only its parent is followed. A null
   * tag returns at once.
   */
  private static void _releaseTags(javax.servlet.jsp.PageContext pageContext, 
      javax.servlet.jsp.tagext.JspTag tag) {
    while (tag != null) {
      weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);
      if (tag instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)tag;
        tag =  t.getParent();
        try { t.release(); } catch (Exception ignore) { }
      } else {
        tag =  ((javax.servlet.jsp.tagext.SimpleTag)tag).getParent();
      }
    }
  }

  public boolean _isStale() {
    // The cast assumes the servlet context is a StaleChecker; any other context type throws
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext(); 
    return _staticIsStale(sci);
  }
  /**
   * Returns true at the first resource reported stale, checking Edit.jsp before
   * ExamplesFooter.jsp, and returns false only when neither is stale.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    if (sci.isResourceStale("/Edit.jsp",1256067791814L,"10.3.2.0","America/Los_Angeles"))
    return true;
    if (sci.isResourceStale("/ExamplesFooter.jsp",1256067791829L,"10.3.2.0","America/Los_Angeles"))
    return true;
    return false;
  }

  /**
   * This field is not final because _getBytes sets it to false when the encoding is unsupported.
   * Each request passes it to setInitCharacterEncoding, so the writer knows whether the byte
   * arrays may be null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * intern() makes this a runtime value rather than a compile-time constant, so it must stay above
   * the byte-array fields: static initializers run in textual order, and _getBytes reads it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

  /**
   * Returns null only if ISO-8859-1 is unsupported, and the Java platform requires every
   * implementation to support that charset.
   */
  private static byte[] _getBytes(String s) {
    try { return s.getBytes(_WL_ORIGINAL_ENCODING); }
    catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  // Escapes text for use inside an HTML attribute value
  private static String _escapeHtml(Object value) {
    // A null value, such as a missing patient field, gives an empty attribute.
    if (value == null) return "";
    String s = String.valueOf(value);
    // The length is only the starting capacity; the builder grows as entities are added. For
    // example, O'Brien & Co becomes O&#39;Brien &amp; Co.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        // Quote escaping matters here because every value lands inside a double-quoted value
        // attribute of the form.
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static final String  _wl_block0= "<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Corp and/or its affiliates. All Rights Reserved.-->"
    +"\r\n\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String  _wl_block1= "\r\n\r\n"
    +"";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String  _wl_block2= "\r\n\t";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String  _wl_block3= "\r\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  /**
   * Ends inside the value attribute of the hidden rowId input, so the next print fills that
   * attribute. Blocks 5 to 9 each open by closing the previous attribute with a quote and end
   * inside the next input's value.
   */
  private static final String  _wl_block4 ="\r\n\r\n\r\n<p>\r\n<form action=\"RowSetsServlet\" method=\"POST\">\r\n<input type=\"hidden\" name=\"rowId\" value=\"";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String  _wl_block5 ="\"/>\r\n<table>\r\n  <tr>\r\n    <td><b>First Name</b></td><td>&nbsp;</td><td><input name=\"firstName\" size=\"25\" value=\"";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String  _wl_block6 ="\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Middle Name</b></td><td>&nbsp;</td><td><input name=\"middleName\" size=\"25\" value=\"";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String  _wl_block7 ="\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Last Name</b></td><td>&nbsp;</td><td><input name=\"lastName\" size=\"25\" value=\"";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String  _wl_block8 ="\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Email</b></td><td>&nbsp;</td><td><input name=\"email\" size=\"25\" value=\"";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String  _wl_block9 ="\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Phone</b></td><td>&nbsp;</td><td><input name=\"phone\" size=\"25\" value=\"";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  /**
   * Closes the phone attribute and adds a submit button named action, so a Save posts action=Save
   * with the fields. It also links back to the search page.
   */
  private static final String  _wl_block10 ="\"></td>\r\n  </tr>\r\n</table>\r\n<br/><input type=\"SUBMIT\" name=\"action\" value=\"Save\">\r\n</form>\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String  _wl_block11 ="    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Corp and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Corp</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Corp and/or its affiliates. All Rights Reserved.-->";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
  private static JspFunctionMapper jspxFnmap = JspFunctionMapper.getInstance();


  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
      throws java.io.IOException, ServletException {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag _activeTag = null;
    Object page = this;
    javax.servlet.jsp.JspFactory jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    JspWriter out;
    // The arguments give no error page URL, require a session, an 8192-character buffer and
    // auto-flush.
    javax.servlet.jsp.PageContext pageContext =  jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

    // Set before any body text, so the header is in place before the buffer can flush.
    response.setHeader("Content-Type", "text/html");

    out = pageContext.getOut();
    // Works only if the container's page writer is a ByteWriter. The call tells it which encoding
    // the stored byte arrays use.
    ByteWriter byteWriter = (ByteWriter) out;
    byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Kept so the catch block can pop nested body writers until out is the page writer again.
    JspWriter initialOut = out;
    request.getSession(true);

    try {
      byteWriter.write(_wl_block0Bytes, _wl_block0);
      byteWriter.write(_wl_block1Bytes, _wl_block1);
      {
        String _jsp__tag0_page = "ExamplesHeader.jsp";
        // One name/value pair is defined, so the length check below always chooses makeURI.
        // makeURI encodes the title into the include URI's query string.
        String[][] _jsp__tag0_params={{StringUtils.valueOf("title"), StringUtils.valueOf("JDBC RowSets - Edit Patient")}};
        String _jsp__tag0_iEncoding = request.getCharacterEncoding();
        // When the request names no character encoding, the parameter is encoded as ISO-8859-1.
        if (_jsp__tag0_iEncoding==null) {
          _jsp__tag0_iEncoding="ISO-8859-1";
        }
        if (_jsp__tag0_params.length==0) {
          pageContext.include(_jsp__tag0_page);
        } else {
          pageContext.include(HttpParsing.makeURI(_jsp__tag0_page, _jsp__tag0_params, _jsp__tag0_iEncoding));
        }
      }
      byteWriter.write(_wl_block1Bytes, _wl_block1);

  // The patient map comes from the request attribute "patient", and its keys use underscore names
  // such as first_name. A missing key gives null, which _escapeHtml turns into an empty value. A
  // value that is not a String throws ClassCastException.
  Map patient = (Map)request.getAttribute("patient");
  String firstName = (String)patient.get("first_name");
  String middleName = (String)patient.get("middle_name");
  String lastName = (String)patient.get("last_name");
  String email = (String)patient.get("email");
  String phone = (String)patient.get("phone");

      byteWriter.write(_wl_block4Bytes, _wl_block4);
      // The row id goes back into the hidden field, so the Save post identifies which row to
      // update.
      out.print( _escapeHtml(request.getAttribute("rowId")) );
      byteWriter.write(_wl_block5Bytes, _wl_block5);
      out.print( _escapeHtml(firstName) );
      byteWriter.write(_wl_block6Bytes, _wl_block6);
      out.print( _escapeHtml(middleName) );
      byteWriter.write(_wl_block7Bytes, _wl_block7);
      out.print( _escapeHtml(lastName) );
      byteWriter.write(_wl_block8Bytes, _wl_block8);
      out.print( _escapeHtml(email) );
      byteWriter.write(_wl_block9Bytes, _wl_block9);
      out.print( _escapeHtml(phone) );
      byteWriter.write(_wl_block10Bytes, _wl_block10);
      // The footer is always written after the form, with no request data in it.
      byteWriter.write(_wl_block11Bytes, _wl_block11);
    } catch (Throwable e) {
      // A SkipPageException ends the page quietly. Any other Throwable first restores out, then
      // releases tags from _activeTag, which stays null here, so nothing is released.
      // handlePageException then receives the error.
      if (! (e instanceof javax.servlet.jsp.SkipPageException)){
          while (out != null && out != initialOut)
              out = pageContext.popBody();
          _releaseTags(pageContext, _activeTag);
          pageContext.handlePageException(e);
      }
    }

  }
}
