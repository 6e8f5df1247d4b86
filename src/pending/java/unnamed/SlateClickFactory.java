/*
 * Binds slate data into a track list entry with a click action. bind stores the caller's scope in
 * callback and wraps a reference to this object's onClick(String, String). It then produces either
 * a clickable item or an empty placeholder.
 */
package unnamed;

public final class SlateClickFactory implements SectionBinder {

    public CoroutineScope2 callback;
    public final ClickSource source;
    public final ClientSettings formatter;
    public final Repository analytics;

    public SlateClickFactory(ContentMapper4 mapper, ClickSource source, ClientSettings formatter, Repository analytics) {
        this.source = source;
        this.formatter = formatter;
        this.analytics = analytics;
        EmptyArrays.createScope(EmptyContext.instance);
    }

    @Override
    public final TrackList bind(Object data, String sectionName, CoroutineScope2 onItemClicked) {
        SlateData slateData = (SlateData) data;
        slateData.getClass();
        sectionName.getClass();
        onItemClicked.getClass();
        // The field is overwritten on every bind, so it holds the scope from the latest call.
        this.callback = onItemClicked;

        MultiCaseFunction onClick = new MultiCaseFunction(2, this, SlateClickFactory.class, "onClick", "onClick(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 6);
        String displayName = slateData.displayName;

        SlateItemState content;
        // An empty displayName yields EmptySlateItem.INSTANCE: "" gives the placeholder, and "A"
        // gives a clickable item.
        if (displayName.length() > 0) {
            content = new SlateItemContent(sectionName, displayName, slateData.details, new SlateClickHandler(onClick, slateData, (byte) 1));
        } else {
            content = EmptySlateItem.INSTANCE;
        }
        return new WrappedTrackList(content, (byte) 10);
    }
}
