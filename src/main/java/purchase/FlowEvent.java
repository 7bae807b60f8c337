package purchase;

/** One step of a purchase flow, named by the flow tag the premium prompts log (e.g. "flow_add_clef"). */
public final class FlowEvent {
    public final String flow;

    public FlowEvent(String flow) {
        this.flow = flow;
    }
}
