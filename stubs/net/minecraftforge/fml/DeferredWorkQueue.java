// Stand-in for Forge's DeferredWorkQueue, not Forge: work that runs once the current loading event is done.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	/** The loader calls this after each loading event. */
	public static void runQueue() {
		QUEUE.forEach(Runnable::run);
		QUEUE.clear();
	}
}
