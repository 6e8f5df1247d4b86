/*
 * Base for SVG text content elements. It accepts only ControllerProvider child nodes, adding them
 * to superclassChildren, and rejects any other node with an SVGParseException.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public abstract class SvgTextContentElement extends SvgTextContainer {
	@Override
	public final void addContent(SvgNode node) throws SVGParseException {
		if (node instanceof ControllerProvider) {
			superclassChildren.add(node);
		} else {
			throw new SVGParseException("Text content elements cannot contain " + node + " elements.");
		}
	}
}
