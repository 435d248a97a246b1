/*
 * Renders the patient search results page for the request attribute "lastName" as HTML. Fixed
 * template text is written as pre-encoded byte blocks, with a header page included between them.
 * When the name is non-empty, a result set tag iterates the request-scoped "patients" data, and
 * each pass writes one table row through nine column helpers plus an Edit link numbered by a
 * per-request counter. Otherwise a no-results message is written. Any column helper or the result
 * set tag can end the page early by signalling SKIP_PAGE. On error, pushed bodies are popped and
 * open tags released. Staleness checks cover this page and its footer.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Serves one request per _jspService call. All static fields are filled once at class
 * initialisation and only read afterwards, while every tag instance and counter is local to a
 * single request.
 */
public final class __patients extends JspBase implements StaleIndicator {

  
  /**
   * Walks from the given tag up through its parents until a null parent, calling preDestroy on
   * each one. For example, a column tag whose parent is the result set tag, which itself has no
   * parent, gets both tags processed. Classic Tag instances are also released, but SimpleTag
   * instances are only stepped past. A null start tag does nothing.
   */
  private static void _releaseTags(PageContext pageContext,
                                   JspTag t) {
      Tag classicTag;
      while (t != null) {
        DependencyInjectionHelper.preDestroy(pageContext, t);
        if (t instanceof Tag) {
          classicTag = (Tag) t;
          // The parent is read before release is called, so the walk never relies on fields that
          // release may reset.
          t = classicTag.getParent();
          try {
            // An exception from one tag's release is swallowed so that the remaining parents are
            // still visited.
            classicTag.release();
          }
          catch (Exception ex) { }
        }
        else {
          t = ((SimpleTag) t).getParent();
        }
      }
    
  }

  
    /**
     * Casts the servlet context to StaleChecker, so this throws ClassCastException if the context
     * does not implement it.
     */
    public boolean _isStale() {
      return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    }
    /**
     * Reports stale when either resource is stale. The page itself is checked first, and the
     * footer is queried only if the page is not stale.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
    
    if (sci.isResourceStale("/Patients.jsp", 1256067791814l, "10.3.2.0",
      "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/ExamplesFooter.jsp", 1256067791829l,
      "10.3.2.0", "America/Los_Angeles"))
      return true;
    return false;
    }
  
  /**
   * Starts true and is cleared by _getBytes on its first encoding failure. Static initialisers run
   * in textual order, so this field is set before any blockNBytes field is computed and cannot
   * later be reset to true. Each request passes it to the writer with the encoding.
   */
  private static boolean encodedBytesOk = true;
  /**
   * One encoding serves both the byte blocks and the writer's initial character encoding, so the
   * bytes always match what the writer is told they are.
   */
  private static final String originalEncoding = "ISO-8859-1".intern();; // encoding in which template is encoded
  /**
   * Each blockN string is paired with a blockNBytes array holding the same text in
   * originalEncoding, and bw.write receives both.
   */
  private static final String block0 = "<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->\r\n\r\n";
  
  /**
   * Returns null instead of throwing, so a class-initialisation failure cannot come from here.
   * ISO-8859-1 is a charset every Java platform must support, so the catch branch does not run
   * with the current encoding.
   */
  private static byte[] _getBytes(String text) {
    // on first problem, return a null
    try{
      return text.getBytes(originalEncoding);
    }catch( UnsupportedEncodingException u ){
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Computed during class initialisation, after encodedBytesOk has already been given its initial
   * value.
   */
  private static final byte[] block0Bytes = _getBytes(block0);
  
  /**
   * Reused four times around the header include to reproduce blank lines of the template.
   */
  private static final String block1 = "\r\n\r\n";
  private static final byte[] block1Bytes = _getBytes(block1);
  
  private static final String block2 = "\r\n\t";
  private static final byte[] block2Bytes = _getBytes(block2);
  
  private static final String block3 = "\r\n";
  private static final byte[] block3Bytes = _getBytes(block3);
  
  /**
   * Opens the summary sentence, which the escaped lastName printed next then completes.
   */
  private static final String block4 = "\r\nFound the following patients matching '<b>";
  private static final byte[] block4Bytes = _getBytes(block4);
  
  /**
   * Ends inside an href whose query string stops at lastName=, so the following print supplies the
   * sort link's name value.
   */
  private static final String block5 = "</b>' search criteria.  Click on headings to sort.\r\n<p>\r\n<table border=\"1\" cellpadding=\"2\">\r\n<tr>\r\n    <td><b>First Name</b></td>\r\n    <td><b>Middle Name</b></td>\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Sort&sortField=last_name&lastName=";
  private static final byte[] block5Bytes = _getBytes(block5);
  
  /**
   * Closes the last-name sort link, then opens the SSN sort link, again ending at lastName= for
   * the next print.
   */
  private static final String block6 = "\"><b>Last Name</b></a></td>\r\n    <td><b>Date Of Birth</b></td>\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Sort&sortField=ssn&lastName=";
  private static final byte[] block6Bytes = _getBytes(block6);
  
  /**
   * Closes the header row, which has nine headings. Each data row must therefore produce nine
   * cells in the same order.
   */
  private static final String block7 = "\"><b>SSN</b></a></td>\r\n    <td><b>Email</b></td>\r\n    <td><b>Phone</b></td>\r\n    <td><b>Gender</b></td>\r\n    <td><b>Edit</b></td>\r\n  </tr>\r\n<!-- loop through the rows of your ResultSet/RowSet,\r\nwherever it came from -->\r\n";
  private static final byte[] block7Bytes = _getBytes(block7);
  
  /**
   * Opens a data row and its first cell. It is written once per loop pass, before writeColumn1.
   */
  private static final String block8 = "\r\n  <tr>\r\n    <td>";
  private static final byte[] block8Bytes = _getBytes(block8);
  
  /**
   * Cell separator, written seven times per row between the eight visible column values.
   */
  private static final String block9 = "</td>\r\n    <td>";
  private static final byte[] block9Bytes = _getBytes(block9);
  
  /**
   * Closes the eighth cell without opening another one, because writeColumn9 is configured with a
   * to target, unlike the other helpers.
   */
  private static final String block10 = "</td>\r\n    ";
  private static final byte[] block10Bytes = _getBytes(block10);
  
  /**
   * Opens the Edit cell with a link whose query string ends at rowId=, completed by the counter
   * printed next.
   */
  private static final String block11 = "\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Edit&rowId=";
  private static final byte[] block11Bytes = _getBytes(block11);
  
  /**
   * Closes the Edit link and the row, so each loop pass emits exactly one complete row.
   */
  private static final String block12 = "\">Edit</a></td>\r\n  </tr>\r\n";
  private static final byte[] block12Bytes = _getBytes(block12);
  
  /**
   * Closes the results table after the loop. It is written only when the result set tag did not
   * end the page.
   */
  private static final String block13 = "\r\n</table>\r\n</p>\r\n";
  private static final byte[] block13Bytes = _getBytes(block13);
  
  /**
   * Written instead of the table when lastName is null or empty.
   */
  private static final String block14 = "\r\nNot results found.  Please search again.\r\n";
  private static final byte[] block14Bytes = _getBytes(block14);
  
  /**
   * The search-again link, written after both branches.
   */
  private static final String block15 = "\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
  private static final byte[] block15Bytes = _getBytes(block15);
  
  /**
   * Footer that closes body and html. It is written last and only when no tag ended the page
   * early.
   */
  private static final String block16 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";
  private static final byte[] block16Bytes = _getBytes(block16);
  
  
  /**
   * Returns false only for null or the empty string. A whitespace-only name such as " " counts as
   * non-empty and produces the results table.
   */
  private boolean isNotEmpty(String s) {
    if (s != null && s.length() > 0) {
      return true;
    } else {
      return false;
    }
  }

  // escapes HTML special characters in text written into the page
  private static String escapeHtml(String s) {
    // Null is returned unchanged. The only caller passes lastName after isNotEmpty has accepted
    // it, so the value is never null there.
    if (s == null) {
      return null;
    }
    // Sized to the input length as a starting capacity. The builder grows when entities make the
    // output longer, as "&" turning into five characters does.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Each character is replaced at most once in a single pass. O'Brien & <Co> becomes
      // O&#39;Brien &amp; &lt;Co&gt;, and text that is already escaped, such as &amp;, becomes
      // &amp;amp;.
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

  private static JspFunctionMapper fnMap = JspFunctionMapper.getInstance(); 






  /**
   * Writes the whole page in template order. It returns early, leaving the rest of the page
   * unwritten, whenever a tag's doEndTag yields SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ServletConfig config = getServletConfig();
    config.getServletContext();
    javax.servlet.jsp.tagext.Tag __oldTag = null;
    Object page = this;
    JspWriter out = null;
    // No error page URL is set. A session is required, the buffer holds 8192 characters, and it
    // flushes automatically when full.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
      response, null, true, 8192, true);
    // Sets the content type without a charset parameter.
    response.setHeader("Content-Type","text/html");
    out = pageContext.getOut();
    // The container's writer is expected to be a ByteWriter, so that pre-encoded blocks can be
    // written directly. A different writer type would fail with ClassCastException here.
    ByteWriter bw = (ByteWriter)out;
    // Tells the writer which encoding the byte blocks use and whether they were produced without
    // error.
    bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the catch block can pop every body pushed during this request back to the writer the
    // page started with.
    Object originalOut = out;

    // Creates a session when the request has none.
    request.getSession(true);

    
    try {
      

      
      bw.write(block0Bytes, block0);
      
      
      bw.write(block1Bytes, block1);
      
      {
        // Includes the header page with a single title parameter. makeURI encodes the parameter
        // into the URI's query string using the request's character encoding.
        String _url0= "ExamplesHeader.jsp";
        
        
        String[][] _params0 = new String[1][];
        _params0[0] = new String[] {StringUtils.valueOf("title"),StringUtils.valueOf("JDBC RowSets - Patient Search Results")};
        String _encoding0 = request.getCharacterEncoding();
        // Falls back to the same encoding as the template when the request declares no character
        // encoding.
        if (_encoding0 == null)
          _encoding0 = "ISO-8859-1";
        if (_params0.length == 0)
          pageContext.include(_url0);
        else
          pageContext.include(HttpParsing.makeURI(_url0,_params0,_encoding0));
          
      }
      
      bw.write(block1Bytes, block1);
      
      
      bw.write(block1Bytes, block1);
      
      // Read from request attributes, not parameters. A non-String attribute value would throw
      // ClassCastException here.
      String lastName = (String) request.getAttribute("lastName");
      // Restarts at zero for each request and is printed into each row's Edit link. Three rows
      // therefore get rowId values 0, 1 and 2.
      int rowId = 0;
      
      bw.write(block1Bytes, block1);
      
      if (isNotEmpty(lastName)) {
        
        bw.write(block4Bytes, block4);
        
        // The same escaped name is printed three times: once in the summary text and once in each
        // sort link. For example, O'Brien is written as O&#39;Brien, and a browser reads the
        // entity back as an apostrophe inside the href.
        out.print(escapeHtml(lastName));
        
        bw.write(block5Bytes, block5);
        
        out.print(escapeHtml(lastName));
        
        bw.write(block6Bytes, block6);
        
        out.print(escapeHtml(lastName));
        
        bw.write(block7Bytes, block7);
        
        {
          // A new result set tag is created for each request and set up with id rset1, name
          // patients and request scope before doStartTag. Its parent is null because it is the
          // outermost tag on the page.
          org.apache.taglibs.dbtags.resultset.ResultSetTag resultSetTag = null;
          int resultSetResult = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
          if (resultSetTag == null) {
            resultSetTag = new org.apache.taglibs.dbtags.resultset.ResultSetTag();
            DependencyInjectionHelper.inject(pageContext, resultSetTag);
          }
          resultSetTag.setPageContext(pageContext);
          
          resultSetTag.setParent(null);
          resultSetTag.setId((java.lang.String) JspRuntimeUtils.convertType("rset1", java.lang.String.class));
          resultSetTag.setName((java.lang.String) JspRuntimeUtils.convertType("patients", java.lang.String.class));
          resultSetTag.setScope((java.lang.String) JspRuntimeUtils.convertType("request", java.lang.String.class));
          // Tracks the innermost open tag so the catch block can release it if writing the rows
          // throws.
          __oldTag = resultSetTag;
          // A SKIP_BODY result writes no rows at all, but doEndTag still runs afterwards, and the
          // table is still closed.
          resultSetResult = resultSetTag.doStartTag();
          if (resultSetResult != Tag.SKIP_BODY) {
            try {
              // For a buffered body, rows go into a pushed body content that is handed to the tag.
              // bw is re-pointed so that byte blocks land in that buffer too. The column helpers
              // pick up the same body through pageContext.getOut.
              if (resultSetResult == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.pushBody();
                bw = (ByteWriter)out;
                resultSetTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                resultSetTag.doInitBody();
              }
              // The row body is written at least once after a non-skip start. It repeats while
              // doAfterBody returns EVAL_BODY_AGAIN.
              do {
                
                {  JspTag activeTag = __oldTag;
                          
                  // Looked up by the tag's id on each pass, searching every scope through
                  // findAttribute.
                  ResultSet rset1 = (ResultSet) pageContext.findAttribute("rset1");
                  bw.write(block8Bytes, block8);
                  
                  
                  // A true result means a column tag returned SKIP_PAGE. That helper has already
                  // released its tag and the result set tag through the parent chain. Returning
                  // here still runs the finally block that pops a buffered body.
                  if (writeColumn1(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn2(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn3(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn4(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn5(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn6(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn7(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block9Bytes, block9);
                  
                  
                  if (writeColumn8(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block10Bytes, block10);
                  
                  // Reads column 1 into the patientId target and writes no cell between block10
                  // and block11.
                  if (writeColumn9(request, response, pageContext, activeTag, resultSetTag)) {
                    return ;
                  }
                  bw.write(block11Bytes, block11);
                  
                  // Post-increment, so the first row links with rowId 0 and the counter then moves
                  // to 1.
                  out.print(rowId++);
                  
                  bw.write(block12Bytes, block12);
                  
                }
                
              } 
              while (resultSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            } finally {
              // Runs on normal exit, early return and exception alike, so the writer is restored
              // before doEndTag or the catch block uses it.
              if (resultSetResult == BodyTag.EVAL_BODY_BUFFERED) {
                out = pageContext.popBody();
                bw = (ByteWriter)out;
              }
            }
          }
          // SKIP_PAGE from the result set tag ends the page at this point, leaving out the table
          // close, the search-again link and the footer.
          if (resultSetTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            __oldTag = null;
            _releaseTags(pageContext, resultSetTag);
            return ;
          }
          // Resets the tracked tag to the result set tag's null parent, so a later failure finds
          // no open tag to release.
          __oldTag = resultSetTag.getParent();
          DependencyInjectionHelper.preDestroy(pageContext, resultSetTag);
          resultSetTag.release();
        }
        
        // Reached only after the result set tag finished normally.
        bw.write(block13Bytes, block13);
        
      }
      else {
        
        bw.write(block14Bytes, block14);
        
      }
      
      // Written after either branch, as long as no tag ended the page early.
      bw.write(block15Bytes, block15);
      
      bw.write(block16Bytes, block16);
      
    } catch (Throwable _t) {
      // SkipPageException ends the page without further handling. Any other throwable first pops
      // every body pushed on top of originalOut, the writer the page started with. It then releases the open
      // tag chain and passes the throwable to handlePageException.
      if (!(_t instanceof SkipPageException)) {
        while(out!=null && out!=originalOut) out = pageContext.popBody();
          // __oldTag is non-null only while the result set tag is open. When it is null,
          // _releaseTags does nothing.
          _releaseTags(pageContext, __oldTag);
          pageContext.handlePageException(_t);
      }
    } 
  }



  /**
   * Writes the First Name cell by reading result column position 2. Helpers one to eight read
   * positions 2 to 9 in heading order. Each returns true only when its tag's doEndTag yields
   * SKIP_PAGE, after releasing the tag and its result set parent.
   */
  private boolean writeColumn1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      // The parent link lets the column tag reach the enclosing result set. It also lets
      // _releaseTags climb from this tag to the result set tag.
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("2")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        // The column tag is a classic tag, so a buffered-body result is rejected with
        // JspTagException. The tag is written with no body, so EVAL_BODY_INCLUDE writes nothing
        // extra.
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      // The column tag is released on each call, since a new instance is created for every cell of
      // every row.
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 3 for the Middle Name cell.
   */
  private boolean writeColumn2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("3")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 4 for the Last Name cell.
   */
  private boolean writeColumn3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("4")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 5 for the Date Of Birth cell.
   */
  private boolean writeColumn4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("5")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 6 for the SSN cell.
   */
  private boolean writeColumn5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("6")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 7 for the Email cell.
   */
  private boolean writeColumn6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("7")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 8 for the Phone cell.
   */
  private boolean writeColumn7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("8")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Same tag lifecycle as writeColumn1, reading position 9 for the Gender cell, the last visible
   * column.
   */
  private boolean writeColumn8(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("9")));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }

  /**
   * Reads position 1, the column not shown among the headings, and is the only helper with a to
   * target. It runs between block10 and block11, outside any table cell.
   */
  private boolean writeColumn9(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, org.apache.taglibs.dbtags.resultset.ResultSetTag parent) throws Throwable {
    JspTag __oldTag = activeTag;
    JspWriter out = pageContext.getOut();
    ByteWriter bw = (ByteWriter)out;
    { org.apache.taglibs.dbtags.resultset.GetColumnTag getColumnTag = null;
      int result = javax.servlet.jsp.tagext.Tag.SKIP_BODY;
              if (getColumnTag == null) {
        getColumnTag = new org.apache.taglibs.dbtags.resultset.GetColumnTag();
        DependencyInjectionHelper.inject(pageContext, getColumnTag);
      }
      getColumnTag.setPageContext(pageContext);
      
      getColumnTag.setParent(parent);
      getColumnTag.setPosition(Integer.valueOf(StringUtils.valueOf("1")));
      // Sets the target name patientId, passed through the runtime type conversion like the other
      // string attributes.
      getColumnTag.setTo((java.lang.String) JspRuntimeUtils.convertType("patientId", java.lang.String.class));
      __oldTag = getColumnTag;
      result = getColumnTag.doStartTag();
      if (result != Tag.SKIP_BODY) {
        if (result == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "org.apache.taglibs.dbtags.resultset.GetColumnTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
      }
      if (getColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        __oldTag = null;
        _releaseTags(pageContext,getColumnTag);
        return true;
      }
      __oldTag = getColumnTag.getParent();
      DependencyInjectionHelper.preDestroy(pageContext, getColumnTag);
      getColumnTag.release();
    }
    
    return false;
    
  }


}
