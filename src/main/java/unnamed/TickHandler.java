/*
 * Handler that, once started, calls its listener about once a second with the milliseconds elapsed
 * since start. stop makes the next tick end the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TickHandler extends Handler 
{
	private long startTime;
	private TickListener listener;
	private boolean running = false;
	
	private void markStart()
	{
		startTime = System.currentTimeMillis();
	}
	
	public void start()
	{
		markStart();
		running = true;
		// The first tick runs synchronously on the calling thread with an elapsed time near zero,
		// so the listener must be set before start.
		this.handleMessage(new Message());
	}
	
	public void stop()
	{
		running = false;
	}
	
	public void setListener(TickListener listener)
	{
		this.listener = listener;
	}
	
	
	@Override
	public void handleMessage(Message msg) 
	{
		// Clearing pending ticks first keeps a repeated start from running two chains.
		removeMessages(0);
		
		if(running)
		{
			sendMessageDelayed(obtainMessage(0), 1000);
			
			listener.onTick(System.currentTimeMillis()-startTime);
		}
	}

	public interface TickListener
	{
		public void onTick(long ms);
	}
}
