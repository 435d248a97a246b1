/*
 * Renders an HTML page that exercises a bean-managed account entity and reports each step. It
 * writes fixed markup blocks, includes a header page with a title parameter, and looks up the
 * account home through JNDI. It then finds or creates one account, deposits, and tries an
 * over-withdrawal. Next it creates five more accounts, runs a balance query and removes those
 * accounts. All dynamic text gathers in one buffer that is printed in a finally block before the
 * footer. `_isStale` hands staleness checks for the two source pages to the servlet context, and
 * any uncaught throwable ends in `_releaseTags` and the page context's exception handling.
 */
package jsp_servlet;

import java.util.Date;
import java.util.Vector;

public final class __ejbeanmanagedclient extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from the given tag up its parent chain, calling preDestroy on each. Classic Tag
     * instances are also released, and any exception from release is swallowed so the rest of the
     * chain is still processed. A SimpleTag is only stepped past to its parent. A null tag makes
     * the loop do nothing.
     */
    private static void _releaseTags(javax.servlet.jsp.PageContext pageContext,
        javax.servlet.jsp.tagext.JspTag tag) {
        javax.servlet.jsp.tagext.JspTag currentTag = tag;
        while (currentTag != null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, currentTag);
            if (currentTag instanceof javax.servlet.jsp.tagext.Tag) {

                javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag)currentTag;
                // The parent is read before release() so the walk can continue even if release
                // resets the tag's fields.
                currentTag  = t.getParent();
                try { t.release(); } catch (Exception te) {  }
            } else {
                currentTag = ((javax.servlet.jsp.tagext.SimpleTag)currentTag).getParent();
            }
        }
    }

    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; otherwise a
        // ClassCastException is thrown here.
        return this._staticIsStale((weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        // Returns true as soon as one resource is reported stale, so the footer page is checked
        // only when the main page is not.
        if (checker.isResourceStale("/EJBeanManagedClient.jsp", 1256067771595L, "10.3.2.0","America/Los_Angeles"))
            return true;
        if (checker.isResourceStale("/ExamplesFooter.jsp", 1256067771611L, "10.3.2.0","America/Los_Angeles"))
            return true;
        return false;
    }

    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    private static final String _wl_block0= "<!-- Copyright (c) 1999,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->\r\n";

    /**
     * Encodes with ISO-8859-1, which every Java platform must support, so the catch branch that
     * returns null and clears the flag should not run in practice.
     */
    private static byte[] _getBytes(String s){
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Static fields initialize in textual order, so _WL_ORIGINAL_ENCODING, declared earlier, is
     * already set when these _getBytes calls run; declared later, it would still be null.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1= "\r\n\r\n";

    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2= "\r\n\t";

    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3= "\r\n";

    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    /**
     * Closing footer markup, written only after the dynamic buffer has been printed.
     */
    private static final String _wl_block4= "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/ejb/ejb20/basic/beanManaged/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\t \r\n      <p>&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";

    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    /**
    * Looks up the Account EJB home interface in JNDI.
    */
   private examples.ejb.ejb20.basic.beanManaged.AccountHome getAccountHome() throws Exception {
          // The naming context is closed in finally whether the lookup returns or throws; the home
          // stub returned is used after the context is closed.
          javax.naming.InitialContext ctx = new javax.naming.InitialContext();
          try {
            return (examples.ejb.ejb20.basic.beanManaged.AccountHome)ctx.lookup(ACCOUNT_EJB_JNDI);
          } finally {
            ctx.close();
          }
    }

  private static final String ACCOUNT_EJB_JNDI = "java:/comp/env/BeanManagedAccountEJB";
    private static weblogic.jsp.internal.jsp.JspFunctionMapper _jspx_fnmap = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws javax.servlet.ServletException, java.io.IOException
    {
        javax.servlet.ServletConfig config = this.getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        javax.servlet.jsp.tagext.JspTag _activeTag = null;
        Object page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Arguments are: no error page URL, a session required, an 8192-byte output buffer and
        // autoflush on.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

        response.setHeader("Content-Type", "text/html");

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // The writer must be a ByteWriter; each write passes both the pre-encoded bytes and the
        // string so the writer can choose either.
        weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
        bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
       javax.servlet.jsp.JspWriter _originalOut = out;
        // Creates a session if the request has none.
        javax.servlet.http.HttpSession session = request.getSession(true);
	try {


            bw.write(_wl_block0Bytes, _wl_block0);


            bw.write(_wl_block1Bytes, _wl_block1);
            bw.write(_wl_block1Bytes, _wl_block1);

/* jsp:include.  */
;
            String __page = "ExamplesHeader.jsp";
	    // One title parameter is always present, so the makeURI branch is always taken and the
	    // include target carries the encoded title; the request's character encoding is used,
	    // falling back to ISO-8859-1.
	    String[][] __queryParams = {{weblogic.utils.StringUtils.valueOf("title"), weblogic.utils.StringUtils.valueOf("EJB 2.0 - Using an EJB within a JSP")}};
	    String __encoding = request.getCharacterEncoding();
	    if (__encoding == null)
	    	__encoding = "ISO-8859-1";
	    if (__queryParams.length == 0) {
                pageContext.include(__page);
            } else {
                pageContext.include(weblogic.utils.http.HttpParsing
                    .makeURI(__page, __queryParams, __encoding));
            }
;
            bw.write(_wl_block1Bytes, _wl_block1);
 // Output is buffered in strOutput and printed only in the finally block, so steps completed
 // before an exception still appear on the page.
 String accountId = "10020"; 
 /* Buffer to store html output */
    StringBuffer strOutput = new StringBuffer();  
 double amount = 100.0;
 double balance = 3000.0;    
 
  javax.naming.Context ctx = null;
  examples.ejb.ejb20.basic.beanManaged.Account ac = null;
  examples.ejb.ejb20.basic.beanManaged.AccountHome home = null;

  // Get a reference to the Account Home interface
  try { 
    // Obtain a reference to the EJB Home
    home = getAccountHome();

    // Attempt to find the account using its primary key
    strOutput.append("<b>Looking up account "+accountId+" ...</b>");

    try {
     // A FinderException leaves ac null, which selects the create branch below.
     ac = home.findByPrimaryKey(accountId);
    } catch (javax.ejb.FinderException fe) { 

      // find method failed; the account is created below
      strOutput.append("<br>Did not find "+accountId);

    }

    // Create the account if it does not exist (the opening balance is 3000.00)
    if (ac == null) {     
      strOutput.append("<br>Account "+accountId+
                       " being created; opening balance is $"+balance);   
 
      // Creates the account with the opening balance of 3000.0.
      ac = home.create(accountId, balance);

    } else { 
      // Otherwise, display the account balance.
      strOutput.append("<br>Account "+accountId+" found; balance is $"+ac.balance());
    }  

    // Make some deposits and withdrawals on the account  
    strOutput.append("<h3>Part A:</h3>");
    strOutput.append("Deposit and attempt to withdraw more than the current");
    strOutput.append("account balance. An application-specific exception should be thrown:-");
    strOutput.append("<p>");
    
    // DEPOSIT  
    strOutput.append("Current Balance: $ "+ac.balance()+"<br>");
    strOutput.append("Depositing: $ "+amount);
    strOutput.append("<p>");                 
    // deposit returns the new balance, which overwrites balance; for a freshly created account,
    // 3000.0 + 100.0 gives 3100.0.
    balance = ac.deposit(amount);  
    strOutput.append("New balance: $ "+balance);

    strOutput.append("<p>");      

    // WITHDRAW   
    strOutput.append("<h3>PartB:</h3>");
    strOutput.append("Withdraw an amount greater than");
    strOutput.append("current balance. Expecting an exception...");
    strOutput.append("<p>");
    // Sets the withdrawal to 10 more than the balance, for example 3110.0 when the balance is
    // 3100.0, to provoke ProcessingErrorException.
    amount = balance + 10.0; 
                               
    // Attempt to withdraw an amount greater than the current account balance.
    // We expect a ProcessingErrorException to be thrown.
    try { 

      // If withdraw returns normally, the message below records that the expected exception did
      // not occur.
      balance = ac.withdraw(amount); 
      strOutput.append("Error: An exception should have been thrown.");
 
     } catch (examples.ejb.ejb20.basic.beanManaged.ProcessingErrorException pe) {

      strOutput.append("Received expected Processing Error:"+pe.getMessage());

     }   

    // Create several new accounts and try out some BMP finders
    strOutput.append("<h3>Part C</h3>");
    strOutput.append("Create some new accounts, with different initial balances.");
    strOutput.append("Find all the accounts with a balance greater than a specific value.");
    strOutput.append("When finished, the new accounts are removed."); 

    strOutput.append("<p>");

    int numAccounts = 5;
    long now = System.currentTimeMillis();
    Vector v = new Vector();

    // Create "numAccounts" Accounts  
    for (int i=0; i < numAccounts; i++) {

	  // Each id joins the current millisecond time and the loop index; with now = 1000, the ids
	  // are "10000" through "10004".
	  String id = now + "" + i;
          // Opening balances are 0, 100, 200, 300 and 400 for i = 0 to 4.
          balance = i * 100;

          // A failing create throws out of the loop into the outer catches, so later accounts are
          // not created.
          v.addElement(home.create(id, balance));
          strOutput.append("<br>Created account: "+id+
                           " with  balance: $ "+balance);
    }  

    if (v.size() == numAccounts) { 

      strOutput.append("<p>Success: "+numAccounts+
                       " accounts successfully created");

    } else {
                                            
     strOutput.append("<p>Error: Only "+v.size()+  
                      " accounts were created successfully");

    }    

    // Execute a finder method to find accounts which exceed this balance. 
    double balanceGreaterThan = 700.0;

    // ejbfind operation
    strOutput.append("<p>Querying for accounts with a balance greater than "
                     +balanceGreaterThan);

    strOutput.append("<table>");
    strOutput.append("<tr><th Account ID><th Balance></tr>");
    // Queries with a threshold of 700.0; the five new accounts, at 400 or less, are below it.
    java.util.Collection col = home.findBigAccounts(balanceGreaterThan);

    // A null result skips the rows and leaves an empty table.
    if (col != null) {
    java.util.Iterator iter = col.iterator();
    while (iter.hasNext()) {
      examples.ejb.ejb20.basic.beanManaged.Account bigAccount = 
        (examples.ejb.ejb20.basic.beanManaged.Account)iter.next();

      strOutput.append("<tr>");
      // Each row shows the remote object's primary key and its current balance, and each balance()
      // call is a separate call on the account.
      strOutput.append("<td>"+bigAccount.getPrimaryKey()+"</td>");
      strOutput.append("<td>"+bigAccount.balance()+"</td>");
      strOutput.append("</tr>");
     }
    }
    strOutput.append("</table>");

    // Remove the accounts we've just created....
    strOutput.append("<p>Now Removing the accounts we just created...");

    // Removes by index in creation order and rebuilds each id with the same formula, so the
    // removal log matches the creation log.
    for (int i=0; i < numAccounts; i++) {

	  String id = now + "" + i;
          ((examples.ejb.ejb20.basic.beanManaged.Account)v.elementAt(i)).remove();
          strOutput.append("<br>Removed account: "+id);

    }

    } catch (examples.ejb.ejb20.basic.beanManaged.ProcessingErrorException pe) {

      // Catches ProcessingErrorException thrown outside Part B's inner try; it sits before the
      // generic catch because it is more specific.
      strOutput.append("<p>Unexpected Processing Error: "+pe.getMessage());

    } catch (Exception ex) {

      // Any other exception, such as a naming, create or remote failure, has its stack trace
      // captured into a StringWriter and shown inside a pre block.
      strOutput.append("<pre>");
      java.io.StringWriter sw = new java.io.StringWriter();
      ex.printStackTrace( new java.io.PrintWriter(sw));
      strOutput.append(sw);
      strOutput.append("</pre>");

    } finally { 

      // Output the result 
      strOutput.append("<p>Completed EJB operations at "+new Date());
      strOutput.append("<p>");
      // Runs on success and on caught exceptions alike, adding a completion timestamp and then
      // printing the whole buffer at once.
      out.println(strOutput.toString());
    } 
;
            // Footer blocks are written after the buffered results, in this fixed order.
            bw.write(_wl_block1Bytes, _wl_block1);
            bw.write(_wl_block4Bytes, _wl_block4);
            bw.write(_wl_block3Bytes, _wl_block3);
        } catch(Throwable __ee) {
            // SkipPageException ends the page quietly. Any other throwable pops nested body
            // writers back to the original writer, releases active tags, then passes the throwable
            // to the page context for error handling.
            if (!(__ee instanceof javax.servlet.jsp.SkipPageException)) {
                while (out != null && out != _originalOut) out = pageContext.popBody();
                _releaseTags(pageContext, _activeTag);
                pageContext.handlePageException(__ee);
            }
        }

    }
}
