/*
 * Serves an HTML page made of fixed text blocks wrapped around two custom tags. It includes a
 * header page with a title query parameter, then runs an iterate tag over a five-item list and
 * prints the "element" attribute on each pass. Next it runs an SQL tag, given a data source name,
 * whose body is a fixed query, and ends with a footer block. Text blocks are encoded to ISO-8859-1
 * bytes when the class loads and written together with their strings. The variable current tracks
 * the innermost active tag so the outer catch can release the tag chain, and _isStale asks the
 * servlet context whether either of two resources is stale.
 */
package jsp_servlet;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;

public final class __simpletag extends weblogic.servlet.jsp.JspBase implements
	weblogic.servlet.jsp.StaleIndicator {

    /**
     * Walks from the given tag up through its parents, calling preDestroy on each; a null tag does
     * nothing. A classic Tag's parent is read before release() so the walk continues from the
     * saved reference, and exceptions from release() are swallowed so one failing tag does not
     * stop the chain. SimpleTag parents are only followed, not released.
     */
    private static void _releaseTags(PageContext pageContext, JspTag t) {
	JspTag tag = t;
	while (tag != null) {
	    weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(
					    pageContext, tag);
	    if (tag instanceof Tag) {
		Tag classicTag = (Tag) tag;
		tag = classicTag.getParent();
		try {
		    classicTag.release();
		} catch (Exception e) {
		}
	    } else {
		tag = ((SimpleTag) tag).getParent();
	    }
	}
    }


    /**
     * Requires the servlet context to be a StaleChecker; otherwise the cast throws
     * ClassCastException.
     */
    public boolean _isStale() {
	weblogic.servlet.jsp.StaleChecker _stalechecker = 
	    (weblogic.servlet.jsp.StaleChecker) getServletConfig()
	    .getServletContext();
	return _staticIsStale(_stalechecker);
    }

    /**
     * Checks both resources in order and stops at the first one reported stale, so the footer
     * resource is queried only when the page resource is not stale.
     */
    public static boolean _staticIsStale(
	    weblogic.servlet.jsp.StaleChecker _stalechecker) {
	    if(_stalechecker.isResourceStale(
	    	"/SimpleTag.jsp", 1256067811251L, "10.3.2.0", "America/Los_Angeles"))
	    	return true;
	    if(_stalechecker.isResourceStale(
	    	"/ExamplesFooter.jsp", 1256067811267L, "10.3.2.0", "America/Los_Angeles"))
	    	return true;
	    return false;
    }

/**
 * Shared by all instances and set to false by _getBytes if the encoding is unsupported; the page
 * writer receives it through setInitCharacterEncoding.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Must stay declared above the block fields, because static initializers run in textual order and
 * _getBytes reads this value.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * Returns null when the encoding is unsupported, so a block's byte array can be null while its
     * string is still present.
     */
    private static byte[] _getBytes(String block) {
	try {
	    return block.getBytes(_WL_ORIGINAL_ENCODING);
	} catch (UnsupportedEncodingException e) {
	    _WL_ENCODED_BYTES_OK = false;
	    return null;
	}
    }

    /**
     * Each block is kept both as a string and as its encoded bytes, and every write passes both to
     * the ByteWriter.
     */
    private static final String _wl_block0 = "\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\r\n\t";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\r\n <p><b>Iterating over a collection using custom iterate tag...</b><br>\r\n ";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\r\n &nbsp;&nbsp;&nbsp;Element is  <B>";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "</B><br/>\r\n ";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\r\n </p>\r\n <br/>\r\n <p>\r\n <b>Query using custom SQL tag...</b>\r\n ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\r\n  SELECT * FROM patient\r\n ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\r\n </p>\r\n\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 =     "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/webapp/jsp/tags/simple/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003,@COPYRIGHT_CURRENTYEAR, Example Vendor and/or its affiliates. All Rights Reserved.-->";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, java.io.IOException {
	ServletConfig config = getServletConfig();
	config.getServletContext();
	JspTag current = null;
	Object page = this;
	JspWriter out = null;
	Object originalOut = out;
	PageContext pageContext = null;
	JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	// The arguments are servlet, request, response, no error page URL, a session required, an
	// 8192-byte buffer and autoflush on.
	pageContext = _jspxFactory.getPageContext(this, request, response, 
		null, true, 8192, true);
	response.setHeader("Content-Type", "text/html");
	String dataSourceName;
	
	// originalOut keeps the page-level writer so the error path can tell when out points to a pushed body.
	originalOut = out = pageContext.getOut();
	((weblogic.servlet.jsp.ByteWriter)out).setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);
	// Creates a session if none exists, before any output is written.
	request.getSession(true);
	try {
	    
	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block0Bytes,_wl_block0);
	String __page = "ExamplesHeader.jsp";
	// Holds one pair, ["title", "JSP - Simple Tag"], so the length check below always takes the
	// makeURI branch.
	String[][] __queryParams = {  new String[] { 
	         weblogic.utils.StringUtils.valueOf("title"), weblogic.utils.StringUtils.valueOf("JSP - Simple Tag") } };

	String __encoding = request.getCharacterEncoding();
	// When the request has no character encoding, ISO-8859-1 is used to encode the query
	// parameters.
	if(__encoding==null) {
	    __encoding = "ISO-8859-1";
	}
	if(__queryParams.length==0){
		pageContext.include(__page);
	}else {
		pageContext.include(
		  weblogic.utils.http.HttpParsing.makeURI(__page, __queryParams, __encoding));
	};
	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block0Bytes,_wl_block0);

    //
    // Set up data for the iterator tag
    //

    ArrayList list = new ArrayList();
    // Five items are added, so the iterate body below runs at most five times, depending on the
    // tag's doAfterBody.
    list.add("Apples");
    list.add("Oranges");
    list.add("Grapes");
    list.add("Kiwis");
    list.add("Strawberries");


    //
    // Set up the datasource name for the sql tag
    //

    dataSourceName = "examples-dataSource-demoXAPool";


	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block3Bytes,_wl_block3);
 //
  // Iterate tag
  //
 
examples.webapp.jsp.tags.simple.IteratorTag __tag0 = null;
// __tag0 is always null here, so each request creates a new tag and injects it before setting the
// page context and parent.
int __result__tag0 = 0;
if(__tag0 == null) {
    __tag0 = new examples.webapp.jsp.tags.simple.IteratorTag();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag0);
}
__tag0.setPageContext(pageContext);
__tag0.setParent(null);

__tag0.setCollection( list);



current = __tag0;
// IteratorTag does not implement BodyTag, so a start result of EVAL_BODY_BUFFERED is rejected with
// a JspTagException, which reaches the outer catch.
__result__tag0 = __tag0.doStartTag();
if(__result__tag0 != Tag.SKIP_BODY) {
	if(__result__tag0 == BodyTag.EVAL_BODY_BUFFERED) {
		throw new JspTagException("Since tag class examples.webapp.jsp.tags.simple.IteratorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	}

    // The body repeats while doAfterBody asks for another pass.
    do {
	
// findAttribute searches the page, request, session and application scopes in turn; if nothing is
// found, print writes "null".
Object _jspx_iter = 
                pageContext.findAttribute("element");

	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block4Bytes,_wl_block4);
	out.print(
		_jspx_iter
	);
	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block5Bytes,_wl_block5);
}
    while(__tag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}
// On SKIP_PAGE the tag chain is released and the method returns, so blocks 6 to 9 are never
// written.
if (__tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	 current = null;
	_releaseTags(pageContext, __tag0);
	return;
}
// On the normal path current moves back to the parent (null here), and the tag is destroyed and
// released directly instead of through _releaseTags.
current = __tag0.getParent();
weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag0);
__tag0.release();

	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block6Bytes,_wl_block6);


 //
  // Do an SQL query
  //
 
examples.webapp.jsp.tags.simple.ExecuteSql __tag1 = null;
int __result__tag1 = 0;
// Tells the finally block whether doEndTag asked to skip the page, which selects between a plain
// release and a chain release followed by a return.
boolean _skipPage__tag1 = false;
if(__tag1 == null) {
    __tag1 = new examples.webapp.jsp.tags.simple.ExecuteSql();
    weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, __tag1);
}
__tag1.setPageContext(pageContext);
__tag1.setParent(null);

__tag1.setDataSourceName( dataSourceName);


// Any throwable from the tag's start, body or end goes to doCatch, and doFinally runs on every
// path out of this try.
try {


    	current = __tag1;
    __result__tag1 = __tag1.doStartTag();
	if(__result__tag1 != Tag.SKIP_BODY) {
		try {
     		if(__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
     			// With buffered evaluation, out becomes the tag's BodyContent, so the query text
     			// below goes into the tag's buffer instead of the page.
     			out = pageContext.pushBody();
				__tag1.setBodyContent((BodyContent)out);
				__tag1.doInitBody();
			}

    // Writes the fixed query text once per pass until doAfterBody stops returning EVAL_BODY_AGAIN.
    do {
	
	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block7Bytes,_wl_block7);
    }
	    while(__tag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	} finally {
	    // Popping in a finally restores out even if the body throws; without it, later blocks and
	    // the error handler would write into the body buffer.
	    if(__result__tag1 == BodyTag.EVAL_BODY_BUFFERED) {
     		out = pageContext.popBody();
     	}
     }
                
	    
	
}
if (__tag1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
	current = null;
	_skipPage__tag1 = true;
	// The return still runs the finally below, which sees the flag and releases the whole tag
	// chain.
	return;
}
current = __tag1.getParent();
_skipPage__tag1 = false;
} catch(Throwable __t) {
	// The throwable is passed to the tag. If doCatch returns normally, the page carries on to
	// block 8.
	__tag1.doCatch(__t);
	
	
} finally	{
    	__tag1.doFinally();
   	    // On a normal end the tag is destroyed and released directly. After SKIP_PAGE the chain is
   	    // released and the method returns, so the footer is not written.
   	    if(! _skipPage__tag1)  {
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, __tag1);
    		__tag1.release();
    	} else {
    		_releaseTags(pageContext, __tag1);
    		return;
    	} 
   }

	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block8Bytes,_wl_block8);

	    ((weblogic.servlet.jsp.ByteWriter)out).write(_wl_block9Bytes,_wl_block9);

	} catch (Throwable __ee) {
	    // A SkipPageException ends the page quietly, with no body popping, tag release or error
	    // handling.
	    if (__ee instanceof SkipPageException) {
	    } else {
		// Pops every body pushed with pushBody until out is back to the page writer saved in originalOut,
		// so the error handler writes to the page-level stream.
		while (out != null && out != originalOut) {
		    // Each popBody returns the enclosing writer, so the loop stops once the saved page
		    // writer is reached.
		    out = pageContext.popBody();
		}
		// Releases the tag that was active when the error happened, together with its parents,
		// before the page context handles the exception.
		_releaseTags(pageContext, current);
		pageContext.handlePageException(__ee);
	    }
	}
    }
}
