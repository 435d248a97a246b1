/*
 * Implements a JSP tag that repeats its body once for each element of a collection, exposing the
 * current element as the page-scope attribute element. doStartTag creates the iterator and sets
 * the first element, and doAfterBody advances it. The body therefore always sees the element set
 * just before it runs, and an empty collection skips the body entirely.
 */
package examples.webapp.jsp.tags.simple;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This tag iterates over a collection, assigning the next element of the collection to a pageContext attribute
 * called "element".  This allows elements of the collection to be displayed in the JSP page.
 */
public class IteratorTag extends TagSupport {

	private Iterator itr;
	private Collection col;
	
	/**
	 * Sets the collection attribute. The value is the collection to iterate over.
	 * 
	 * @param c
	 */
	public void setCollection(Collection c) {
			col = c;
	}

	/**
	 * Processes the start of the tag.
	 * 
	 * @return EVAL_BODY_INCLUDE, so that the body of the tag is evaluated.
	 * @throws JspTagException
	 */
	public int doStartTag() throws JspTagException {
		if(col==null)
			throw new JspTagException("Collection "+col+" not found.");

		itr = col.iterator();
		if(itr.hasNext()) {
			pageContext.setAttribute("element",itr.next());
			return EVAL_BODY_INCLUDE;
		}

		return SKIP_BODY;
	}
	
	/**
	 * Iterate over the collection.
	 * 
	 * @return EVAL_BODY_AGAIN, meaning to evaluate the body again, or SKIP_BODY when no elements are left.
	 */		 
	public int doAfterBody() {
		if(itr.hasNext()) {
			pageContext.setAttribute("element",itr.next());
			// For a three-element collection the body runs three times: once after doStartTag and
			// twice more from EVAL_BODY_AGAIN.
			return EVAL_BODY_AGAIN;
		}

		return SKIP_BODY;
	}
}
