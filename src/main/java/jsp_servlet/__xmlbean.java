/*
 * Renders a patient registration page as a WebLogic JSP servlet. _jspService writes fixed HTML
 * fragments kept as pre-encoded ISO-8859-1 byte arrays, includes a shared header page with a title
 * parameter, and then picks one of two bodies. When the request carries no "xmlBeanDoc" attribute,
 * it emits an empty form whose script checks the text fields before posting to patientServlet.
 * Otherwise it reads the first medical visit's patient data from that MedicalRecordsDocument and
 * emits the same form pre-filled, with each value HTML-escaped; a footer follows either body.
 * _isStale lets the container ask whether the page or its footer source has changed, and the catch
 * path unwinds writers and tag handlers before handing any error to the page context.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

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

import noNamespace.AddressType;
import noNamespace.Gender;
import noNamespace.MedicalRecordType;
import noNamespace.MedicalRecordsDocument;
import noNamespace.MedicalVisitType;
import noNamespace.PatientInfoType;
import noNamespace.PatientNameType;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Implements StaleIndicator so the container can call _isStale on a live instance to learn whether
 * the page's source resources have changed.
 */
public final class __xmlbean
  extends JspBase
  implements StaleIndicator
{
  
  /**
   * Walks from the innermost tag handler outward along getParent links and runs
   * DependencyInjectionHelper.preDestroy on every handler it visits. Classic Tag handlers are also
   * released, and any exception from release is swallowed so that one failing handler cannot stop
   * the walk or replace the page exception being handled. A null lastTag makes the loop do
   * nothing.
   */
  private static void releaseTags(PageContext pageContext, JspTag lastTag){
    Object current = lastTag;
    while (current != null) {
      DependencyInjectionHelper.preDestroy(pageContext, current);
      if (current instanceof Tag){
        Tag tag = (Tag)current;
        // The parent is read before release() because release may reset the handler's state, and
        // that state can include its parent link.
        current = tag.getParent();
        try{
          tag.release();
        }catch(Exception ex){ 
        }
      }
      else
      {
        // Any handler that is not a Tag is cast to SimpleTag, which has no release method, so it
        // is only stepped past.
        current = ((SimpleTag)current).getParent();
      }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, which holds only where the container's context
   * implements that interface, and delegates to the static check.
   */
  public boolean _isStale(){
    return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
  }

  /**
   * Asks the checker about the page first and then about the included footer page, returning true
   * at the first one reported stale; false means both are reported current.
   */
  public static boolean _staticIsStale(StaleChecker checker){
    if (checker.isResourceStale("/xmlBean.jsp", 1256067870751L, "10.3.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067870751L, "10.3.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  // Escapes text for use inside a double-quoted HTML attribute value
  private static String escapeHtml(String s){
    // A null input comes back as null, and out.print then writes the text "null", as
    // JspWriter.print(String) does for a null string. For example, O'Neil & "Co" becomes
    // O&#39;Neil &amp; &quot;Co&quot;, so a printed value cannot close the value="..." attribute
    // it lands in.
    if (s == null) return null;
    // The input length is only a starting capacity; the builder grows whenever a character expands
    // into an entity.
    StringBuilder sb = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }


    /**
     * toBytes clears this flag when the JVM cannot encode ISO-8859-1. It is declared before every
     * templateNBytes field, so its initializer runs first; if it were declared after them, its
     * initializer would reset it to true after a failure. The flag is handed to
     * setInitCharacterEncoding together with the encoding.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The same encoding pre-encodes the templates and is set as the writer's initial character
     * encoding, so the bytes match what the writer declares.
     */
    private static final String originalEncoding = "ISO-8859-1".intern();
    private static final String template0 = "\r\n";
    /**
     * Runs during class initialization for each template. On UnsupportedEncodingException it
     * returns null and records the failure in encodedBytesOk instead of letting the class fail to
     * load.
     */
    private static byte[] toBytes(String s){
        try{
            return s.getBytes(originalEncoding);
        }catch (UnsupportedEncodingException e){
            encodedBytesOk = false;
            return null;
        }
    }
    private static final byte[] template0Bytes = toBytes(template0);

    private static final String template1 = "\r\n\t";
    private static final byte[] template1Bytes = toBytes(template1);

    private static final String template2 = "\r\n\r\n";
    private static final byte[] template2Bytes = toBytes(template2);

    /**
     * Blank registration form, used when no document is supplied. Its script checks ssn, fname,
     * lname, dob, email, street, city, state, zip, country and phone in that order, and at the
     * first empty one it alerts, focuses that field and cancels the submit. The date must also
     * contain the pattern two digits, dash, two digits, dash, four digits, or it is cleared. Male
     * is the preselected gender.
     */
    private static final String template3 = "\r\n<script type=\"text/javascript\" language=\"javascript\">\r\nfunction checkForm(theForm) {\r\n    var why = \"\";\r\n    why = checkField(theForm.ssn.value, \"Please enter your social security number.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.ssn.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.fname.value, \"Please enter your first name.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.fname.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.lname.value, \"Please enter your last name.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.lname.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.dob.value, \"Please enter your date of birth.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.dob.focus();\r\n       return false;\r\n    }\r\n\tif (!(theForm.dob.value.match(/\\d\\d-\\d\\d-\\d\\d\\d\\d/)) )\r\n\t{ \r\n\t\twhy = \"Please enter your date of birth in the following format MM-DD-YYYY.\\n\";\r\n\t}\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.dob.value=\"\";\r\n\t   theForm.dob.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.email.value, \"Please enter your email.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.email.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.street.value, \"Please enter your street number.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.street.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.city.value, \"Please enter your city.\\n\");   \r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.city.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.state.value, \"Please enter your state.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.state.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.zip.value, \"Please enter your zip code.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.zip.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.country.value, \"Please enter your country.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.country.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.phone.value, \"Please enter your phone number.\\n\");\r\n    if (why != \"\") {\r\n       alert(why);\r\n\t   theForm.phone.focus();\r\n       return false;\r\n    }\r\nreturn true;\r\n}\r\nfunction checkField(str, msg)\r\n{\r\n\tvar error = \"\";\r\n\tif (str == \"\")\r\n\t{\r\n\t\terror = msg;\r\n\t}\r\n\treturn error;\r\n}\r\n\r\n</script>\r\n<h2>Patient Registration</h2>\r\n\r\n\t\t<form name=\"PatientForm\" method=\"post\" action=\"patientServlet\" onSubmit=\"return checkForm(this);\">\r\n\t\t\t<table width=\"525\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Social Security: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"ssn\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>First Name: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"fname\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Last Name: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"lname\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>DOB: </strong></td>\r\n\t\t\t\t  <td valign=\"top\"><input type=\"text\" name=\"dob\" size=\"40\" maxlength=\"100\" />\r\n\t\t\t\t    <strong><font color=\"#FF0000\">(MM-DD-YYYY)</font></strong></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Gender: </strong></td>\r\n\t\t\t\t\t<td>\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\" CHECKED>Male\r\n          \t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\">Female\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Email: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"email\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Street:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"street\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>City:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"city\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>State:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"state\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Zip Code:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"zip\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Country: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"country\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Phone: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"phone\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\t\t\t\t\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td colspan=\"2\" align=\"center\" valign=\"top\"><input type=\"submit\"/></td>\r\n\t\t\t\t</tr>\t\t\t\r\n\t\t\t</table>\t\t\r\n\t\t</form>\t\r\n";
    private static final byte[] template3Bytes = toBytes(template3);

    /**
     * Opens the pre-filled edit form and ends inside the ssn input's value attribute, so the next
     * printed value lands between quotes. Each template up to template18 begins by closing the
     * previous value's quote and ends by opening the next value.
     */
    private static final String template4 = "\r\n\t\t\r\n<h2>Edit PatientInfo.xml</h2><br>\r\n<a href=\"patientInfo.xml\">View PatientInfo.xml</a> <strong><font color=\"#FF0000\">(Please refresh browser when viewing PatientInfo.xml)</font></strong>\r\n<form name=\"PatientForm\" method=\"post\" action=\"patientServlet\" onSubmit=\"return checkForm(this);\">\r\n\t<table width=\"525\">\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Social Security: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"ssn\" value=\"";
    private static final byte[] template4Bytes = toBytes(template4);

    private static final String template5 = "\"type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>First Name: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"fname\" value=\"";
    private static final byte[] template5Bytes = toBytes(template5);

    private static final String template6 = "\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Last Name: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"lname\" value=\"";
    private static final byte[] template6Bytes = toBytes(template6);

    private static final String template7 = "\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>DOB: </strong></td>\r\n\t\t  <td valign=\"top\"><input type=\"text\" value=\"";
    private static final byte[] template7Bytes = toBytes(template7);

    /**
     * Ends inside the gender table cell, so that exactly one of the two radio-button fragments
     * that follow completes it.
     */
    private static final String template8 = "\" name=\"dob\" size=\"40\" maxlength=\"100\" />\r\n\t\t\t<strong><font color=\"#FF0000\">(MM-DD-YYYY)</font></strong></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Gender: </strong></td>\r\n\t\t\t<td>\r\n\t\t\t";
    private static final byte[] template8Bytes = toBytes(template8);

    /**
     * Radio pair with male checked, written when the document's gender is Gender.MALE.
     */
    private static final String template9 = "\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\" CHECKED>Male\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\">Female\r\n\t\t\t\t";
    private static final byte[] template9Bytes = toBytes(template9);

    /**
     * Radio pair with female checked, written for every other gender value.
     */
    private static final String template10 = "\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\">Male\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\" CHECKED>Female\r\n\t\t\t\t";
    private static final byte[] template10Bytes = toBytes(template10);

    private static final String template11 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Email: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"email\" value=\"";
    private static final byte[] template11Bytes = toBytes(template11);

    private static final String template12 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Street:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"street\" value=\"";
    private static final byte[] template12Bytes = toBytes(template12);

    private static final String template13 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>City:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"city\" value=\"";
    private static final byte[] template13Bytes = toBytes(template13);

    private static final String template14 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>State:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"state\" value=\"";
    private static final byte[] template14Bytes = toBytes(template14);

    private static final String template15 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Zip Code:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"zip\" value=\"";
    private static final byte[] template15Bytes = toBytes(template15);

    private static final String template16 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Country: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"country\" value=\"";
    private static final byte[] template16Bytes = toBytes(template16);

    private static final String template17 = "\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Phone: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"phone\" value=\"";
    private static final byte[] template17Bytes = toBytes(template17);

    /**
     * Closes the phone value attribute, the table and the edit form.
     */
    private static final String template18 = "\"  size=\"40\" maxlength=\"100\"/></td>\r\n\t\t</tr>\t\t\t\t\r\n\t\t<tr>\r\n\t\t\t<td colspan=\"2\" align=\"center\" valign=\"top\"><input type=\"submit\"/></td>\r\n\t\t</tr>\t\t\t\r\n\t</table>\t\t\r\n</form>\r\n";
    private static final byte[] template18Bytes = toBytes(template18);

    /**
     * Page footer, written after either body; it begins by closing a table cell, row and table
     * before drawing its own footer tables.
     */
    private static final String template19 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/xml/xmlbean/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.bea.com\">Home</a> |\r\n  <a href=\"http://www.bea.com/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.bea.com/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.bea.com/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.bea.com/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.bea.com/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.bea.com/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.bea.com/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.bea.com/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.bea.com/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Oracle and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.bea.com/contact/index.shtml\" target=\"_blank\">Contact Oracle</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Oracle and/or its affiliates. All Rights Reserved.-->";
    private static final byte[] template19Bytes = toBytes(template19);

  private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    JspTag activeTag = null;
    Object page = this;
    // The arguments are the servlet, request, response, no error page URL, session required, an
    // 8192-byte buffer and autoflush on, in the order JspFactory.getPageContext takes them.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();
    // This cast requires the container's JspWriter to be a WebLogic ByteWriter, which is what
    // allows templates to be written as pre-encoded bytes.
    ByteWriter byteWriter = (ByteWriter) out;
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the catch block can pop any pushed body writers until out is this writer again.
    JspWriter originalOut = out;
    // Makes sure a session exists, creating one if the request has none, before the page writes
    // its body.
    request.getSession(true);
    try {
      byteWriter.write(template0Bytes, template0);
        // include the shared header with the page title as a parameter
        String headerPage = "ExamplesHeader.jsp";
        // A single name/value pair that passes the page title to the header page.
        String[][] headerParams = 
        { {StringUtils.valueOf("title"), StringUtils.valueOf("XML - XMLBean")}};

        // Encodes the include URI's query parameters with the request's character encoding,
        // falling back to ISO-8859-1 when the request declares none.
        String encoding = request.getCharacterEncoding();
        if (encoding == null) encoding ="ISO-8859-1";

        // With no parameters the header would be included by its bare path. The single pair here
        // takes the else branch, where makeURI appends title as a query parameter.
        if (headerParams.length == 0) {
          pageContext.include(headerPage);
        } else {
          pageContext.include(HttpParsing.makeURI(headerPage, headerParams, encoding));
        }
      byteWriter.write(template2Bytes, template2);
          // Read from request scope. A value of another type makes the cast throw
          // ClassCastException, which the catch block passes to handlePageException.
          MedicalRecordsDocument xmlBeanDoc = (MedicalRecordsDocument) request.getAttribute("xmlBeanDoc");
      // A missing attribute selects the blank registration form; a present document selects the
      // pre-filled edit form.
      if(xmlBeanDoc == null || xmlBeanDoc.equals(""))
      {
      byteWriter.write(template3Bytes, template3);
      }else{
        //get bean info
        xmlBeanDoc = (MedicalRecordsDocument) request.getAttribute("xmlBeanDoc");
        // Only the first visit is shown. An empty visit array throws
        // ArrayIndexOutOfBoundsException, and an unset patient, name, address or date of birth
        // leads to a NullPointerException further down; both reach the catch block.
        MedicalRecordType medicalRecords = xmlBeanDoc.getMedicalRecords();
        MedicalVisitType []medicalVisit = medicalRecords.getMedicalVisitArray();
        PatientInfoType patientInfo = medicalVisit[0].getPatient();
        PatientNameType patientName = patientInfo.getPatientName();
        AddressType address = patientInfo.getAddress();
        //Get simple types
        String ssn =patientInfo.getSsn();
        String  firstName =  patientName.getFirstName();
        String  lastName =  patientName.getLastName();
        Calendar dateOfBirth =  patientInfo.getDob();
        // Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded: March 5, 1980 (MONTH
        // 2) gives "3-5-1980", while December 25, 1980 gives "12-25-1980".
        String dob = (dateOfBirth.get(Calendar.MONTH) +1) +"-"+ dateOfBirth.get(Calendar.DAY_OF_MONTH) +"-"+ dateOfBirth.get(Calendar.YEAR);
        Gender.Enum gender = patientInfo.getGender();
        String email =  patientInfo.getEmail();
        String street =  address.getStreetName1();
        String city = address.getCity();
        String state = address.getState();
        String country = address.getCountry();
        String zip = address.getZip();
        String phone = patientInfo.getPhone();
      // Templates and escaped values alternate through the same writer, so the values land inside
      // the attribute quotes the templates open and close.
      byteWriter.write(template4Bytes, template4);
  out.print(escapeHtml(ssn));
  byteWriter.write(template5Bytes, template5);
  out.print(escapeHtml(firstName));
  byteWriter.write(template6Bytes, template6);
   out.print(escapeHtml(lastName));
  byteWriter.write(template7Bytes, template7);
  out.print(escapeHtml(dob));
  byteWriter.write(template8Bytes, template8);
  // Identity comparison works because XMLBeans enum values are shared constant instances. Any
  // other value, including null when gender is unset, checks the female button.
  if(gender == Gender.MALE){
  byteWriter.write(template9Bytes, template9);
  }else{
  byteWriter.write(template10Bytes, template10);
  }
  byteWriter.write(template11Bytes, template11);
  out.print(escapeHtml(email));
  byteWriter.write(template12Bytes, template12);
  out.print(escapeHtml(street));
  byteWriter.write(template13Bytes, template13);
  out.print(escapeHtml(city));
  byteWriter.write(template14Bytes, template14);
  out.print(escapeHtml(state));
  byteWriter.write(template15Bytes, template15);
  out.print(escapeHtml(zip));
  byteWriter.write(template16Bytes, template16);
  out.print(escapeHtml(country));
  byteWriter.write(template17Bytes, template17);
  out.print(escapeHtml(phone));
  byteWriter.write(template18Bytes, template18);
      }
      // Runs after either branch, so both the blank and the pre-filled page end with the same
      // footer.
      byteWriter.write(template0Bytes, template0);
      byteWriter.write(template19Bytes, template19);
      byteWriter.write(template0Bytes, template0);
      } 
      catch (Throwable ex) {
        // A SkipPageException is swallowed with no further action, so the page simply ends with
        // whatever it has already written.
        if (!(ex instanceof SkipPageException)) {
          // Pops the body writers pushed for tag bodies until out is the page's own writer again,
          // so error handling does not write into a nested body buffer.
          while (out != null && out != originalOut) {
            out = pageContext.popBody();
          }
          // Release any custom tag handlers still in scope.
          releaseTags(pageContext, activeTag);
          // Hands every other throwable to the page context for the container's error handling.
          pageContext.handlePageException(ex);
        }
      }
  }
}
