/*
 * Builds the main Swing window of a set covering solver. It holds a file-path field with two ways
 * to choose a file, a tabbed area with parameter fields and start buttons for two search methods,
 * small help pop-ups, and labels and text areas where results are shown. The constructor places
 * every component by absolute position on null layouts and then wires the listeners. The two panel
 * builders must run before the mouse listeners that touch buttonProgres and buttonGls, because
 * those buttons are created inside them. Public getters turn field text into numbers, item
 * listeners keep two int flags in step with the radio buttons and check box, and public fields and
 * small helpers let callers report progress and results.
 */
package JalriVio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.ColorUIResource;

public class FormNew extends JFrame {


	private JLabel item;	  
        /**
         * Both error labels have the same bounds, 140x20 at (25,40), just left of the path field,
         * and both start hidden. Approving a file in either chooser hides both of them again.
         */
        public JLabel errorIndicator;
        public JLabel errorFile;
        /**
         * buttonProgres and buttonHelp are created in createInnerPROGRESPanel, and buttonGls and
         * buttonHelp2 in createInnerGLSPanel, so each stays null until its builder has run.
         * buttonExport is created directly in the constructor.
         */
        public JButton buttonProgres,buttonGls,buttonHelp,buttonHelp2,buttonExport;
        private JButton buttonFileChooser;
	/**
	 * The constructor creates these with their starting text. DefaultValueHandlerClass writes the
	 * same six PROGRES values back into k1, k2, s1, s2, lambda and gama.
	 */
	private JTextField k1,k2,s1,s2,lambda,gama;
	/**
	 * fileDirectory holds either the gray italic prompt or a chosen path in black plain text.
	 * getFileDirectory returns whichever of the two is showing.
	 */
	private JTextField  fileDirectory,iterationNumber,lambdaCoefficient,glsS1;
	private JMenuBar menuBar;
	private JMenu menuFile,menuHelp;
	private JMenuItem menuItem;
	private JLabel lable;
        private JLabel lableResult;
        private JFileChooser fileChooser=new JFileChooser();
	public double[][] results;
	public JLabel soluitonValue;
	public JLabel solutionColumns;
	public JLabel process;
	String s;
	/**
	 * taskOutput is a read-only wrapping area under the Solutions heading. taskOutput2 stays
	 * editable, and its scroll pane starts hidden.
	 */
	public JTextArea taskOutput,taskOutput2;
	private JScrollPane sbrText,sbrText2;
	JPanel panel=new JPanel(new BorderLayout());
	public JLabel timeOfProcess;
	JLabel elapsedLabel;
        private JCheckBox defaultValue,aspirationMove;
	private JRadioButton gLS,gFLS;
	private ButtonGroup group;
	/**
	 * kindOfSearchForNeighbour is 1 for the 1-column drop search and 2 for the fast heuristic. It
	 * starts at 1 to match gLS being preselected. aspiration is 1 while the Aspiration Move box is
	 * ticked and 0 otherwise.
	 */
	private int kindOfSearchForNeighbour=1,aspiration=0;
	/**
	 * The constructor replaces this instance with a new JTabbedPane before any tab is added.
	 */
	private JTabbedPane jtab=new JTabbedPane();
	private JLabel progresHelpText,glsHelpText;
        /**
         * Three small squares shared by both help pop-ups. Each help toggle and the tab-change
         * listener show or hide them together with the pop-up.
         */
        private JLabel cube1,cube2,cube3;
        	/**
        	 * Builds and wires every component in a fixed order: menus, path controls, static
        	 * labels, result areas, the tabbed parameter panels, the help pop-ups, and last the
        	 * mouse and action listeners. The content pane uses a null layout, so a component gets
        	 * a place only from its own setSize and setLocation. A component added without a size
        	 * stays zero-sized and never shows.
        	 */
        	public FormNew() throws ClassNotFoundException, UnsupportedLookAndFeelException, IllegalAccessException, InstantiationException
	{



		super("Set Covering Solver");
                
		// Nothing is arranged automatically from here on. Each setSize and setLocation pair below
		// decides exactly where its component appears.
		setLayout( null );
                getContentPane().setBackground(Color.gray);
		setVisible( true );
                
                // A single raised bevel is shared by several buttons and heading labels. The hover
                // listeners build fresh borders of their own.
                final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
                fileChooser.setMultiSelectionEnabled(true); 
              
                
	       	menuBar = new JMenuBar();
		menuFile = new JMenu( "File" );
		menuFile.setMnemonic( KeyEvent.VK_F ); 
		menuFile.getAccessibleContext().
			setAccessibleDescription(
			"The only menu in this program that has menu items" );

		menuBar.add( menuFile );
                
		menuHelp = new JMenu( "Help" );
		menuHelp.setMnemonic( KeyEvent.VK_H );

		menuBar.add( menuHelp );
                
                // MyMenuItem already listens to itself with an empty handler, so the only real
                // action is the listener added here.
                menuItem = new MyMenuItem( "Demo Help" );
		menuItem.setMnemonic( KeyEvent.VK_D );
               
        menuItem.addActionListener(
              new ActionListener() {
		   public void actionPerformed(ActionEvent e) {
                        try{ 
                                
                                 
				// Resolves the PDF against the working directory. For example, /opt/solver becomes
				// /opt/solver/Demo Help.pdf, which is printed to standard output and handed to the
				// desktop's default viewer.
				String currentdir=System.getProperty("user.dir");
				currentdir=currentdir +File.separator+"Demo Help.pdf";
                                System.out.println(currentdir);
                                Desktop.getDesktop().open(new File(currentdir));
                           }

                    
                            catch (IllegalArgumentException | UnsupportedOperationException | IOException e0){
                                // Desktop.open throws IllegalArgumentException when the file is
                                // missing and IOException when no application can open it.
                                // UnsupportedOperationException comes when the platform lacks
                                // desktop support or the open action. All three cases end in the
                                // same error dialog.
                                JOptionPane.showMessageDialog(FormNew.this, "Demo Help.pdf could not be opened.", "Demo Help", JOptionPane.ERROR_MESSAGE);
                            }
                   }
              }
                );
                menuHelp.add( menuItem );
               
                
		menuItem = new MyMenuItem( "Open" );
		menuItem.setMnemonic( KeyEvent.VK_O );
		menuItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_1,
			Event.ALT_MASK ) );
		// This second setAccelerator call replaces the Alt+1 binding, so Ctrl+O is the shortcut
		// that takes effect for Open.
		menuItem.setAccelerator(
			KeyStroke.getKeyStroke( KeyEvent.VK_O, Event.CTRL_MASK ) );
        menuItem.addActionListener(
                     new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                               // Each open action builds a fresh chooser, filtered to .txt files
                               // and starting in the working directory. showOpenDialog blocks
                               // until the user closes the dialog.
                               JFileChooser chooser = new JFileChooser(); 
                               FileNameExtensionFilter filter = new FileNameExtensionFilter(
                                "Text files", "txt");
                               chooser.setFileFilter(filter);
				chooser.setCurrentDirectory(new File(System.getProperty("user.dir"))); 
                               int option = chooser.showOpenDialog(FormNew.this);
                               chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                               // The field changes only on Approve. The chosen path then shows in
                               // black plain text and both error labels are hidden. Cancel or
                               // closing the dialog leaves the previous text and style untouched.
                               if(option==JFileChooser.APPROVE_OPTION)
                                {
                                   // With no selected file, the field is set to the literal text
                                   // nothing instead of keeping its old value.
                                   fileDirectory.setText(chooser.getSelectedFile()!=null?
                                           chooser.getSelectedFile().getPath():"nothing");
                                   Font f=new Font("Serif", Font.PLAIN, 14);
                                   fileDirectory.setFont(f);
                                   fileDirectory.setForeground(Color.black);
                                   errorIndicator.setVisible(false);
                                   errorFile.setVisible(false);
                                  
                                }
                            }
                        }

             );               
                menuFile.add( menuItem );       
             
               menuItem = new MyMenuItem( "Exit" );
		menuItem.setMnemonic( KeyEvent.VK_E );
		menuItem.setAccelerator(
			KeyStroke.getKeyStroke( KeyEvent.VK_F4, Event.ALT_MASK ) );
        menuItem.addActionListener(
              new ActionListener() {
				  public void actionPerformed(ActionEvent e) {
                                     // Ends the whole JVM at once, without disposing the frame
                                     // first.
                                     System.exit(0);
                                     
                                    }
                                 }
                  );
		menuFile.add( menuItem );

		menuFile.addSeparator();
                
                
                
		// The menu bar is added as an ordinary child at the top-left instead of through
		// setJMenuBar. It therefore needs its own 70x20 bounds, and it sits inside the content
		// area.
		menuBar.setSize (70, 20);
		menuBar.setLocation(0,0);
                
			item = new JLabel( "this is  a senence" );
		item.setToolTipText( "this is gonna" );
			add(item);
			add(menuBar);
                
              final Font f=new Font("Serif", Font.BOLD, 12) ;
               ClassLoader cl=this.getClass().getClassLoader();
                 // getResource returns null when images/open.png is not on the classpath.
                 // ImageIcon then throws NullPointerException, so the frame fails to build.
                 ImageIcon icon2 = new ImageIcon(cl.getResource("images/open.png"));
                  
                buttonFileChooser = new JButton("Brows");
                buttonFileChooser.setIcon(icon2);                
		buttonFileChooser.setSize( 70,25);
		buttonFileChooser.setLocation(480,38);
		buttonFileChooser.setToolTipText("Click To Select text File" );
			buttonFileChooser.setBorder(raisedBorder);
                                             buttonFileChooser.setFont(f);
		add(buttonFileChooser);
			// Starting values on the PROGRES tab are: Ph1 Itr 30, Ph2 Itr 300, Ph1 S 6, Ph2 S 3,
			// Lambda 0.4 and Gamma 0.2. The GLS tab starts with 10 columns in set B, 100
			// iterations and a lambda coefficient of 0.1.
			k1 = new JTextField("30");
			k2= new JTextField("300");
			s1= new JTextField("6");
                        s2= new JTextField("3");
                        lambda=new JTextField("0.4");
                        gama=new JTextField("0.2");
                        iterationNumber=new JTextField("100");
                        lambdaCoefficient=new JTextField("0.1");
                        glsS1=new JTextField("10");
						fileDirectory=new JTextField("Please select input file");
                        

                       fileDirectory.setEditable(true);
                        fileDirectory.setForeground(Color.black);   
			fileDirectory.setSize( 300,20);
			fileDirectory.setLocation(170,40);
	               // The prompt is drawn gray italic. The choosers switch the field to black plain
	               // on approval, and setFileDirectory switches it back to this style.
	               final Font f3=new Font("Serif", Font.ITALIC, 14);
                       fileDirectory.setFont(f3);
                       fileDirectory.setForeground(Color.gray);
                       
                       
                       final Border curved = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
                
		lable = new JLabel( "         Parameters for PROGRES Algorithm " );
		lable.setVisible(true);
		lable.setLocation(  0 ,80);
		lable.setSize( 270, 20);
		lable.setOpaque(true);
		lable.setBorder(curved);
		lable.setBackground(Color.LIGHT_GRAY);
                lable = new JLabel( "                                   Parameters for Guided Local Search " );
		lable.setVisible(true);
		lable.setLocation( 350 ,80);
		lable.setSize( 400, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.LIGHT_GRAY);
       	lable.setBorder(curved);

                lable = new JLabel( "Path of input file:" );
		lable.setVisible(true);
		lable.setLocation(170 , 20);
		lable.setSize( 100, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		add( lable );
                // Shown by callers when a run starts without an input file. The red text on the
                // gray background matches the window.
                errorIndicator = new JLabel( "First select input file >>>" );
		errorIndicator.setVisible(false);
		errorIndicator.setLocation(  25 , 40);
		errorIndicator.setSize( 140, 20);
		errorIndicator.setOpaque(true);
		errorIndicator.setBackground(Color.gray);
                errorIndicator.setForeground(Color.red);
		add( errorIndicator );
                     
                 errorFile = new JLabel( "The file is not valid !!!" );
		errorFile.setVisible(false);
		errorFile.setLocation(  25 , 40);
		errorFile.setSize( 140, 20);
		errorFile.setOpaque(true);
		errorFile.setBackground(Color.gray);
                errorFile.setForeground(Color.red);
		add( errorFile );
                
                // lableResult is reused. First it is the visible Solutions heading above the left
                // result area; then it becomes a hidden, full-width white bar at y=320, which is
                // what the field finally refers to.
                lableResult = new JLabel( "                          Solutions");
		lableResult.setVisible(true);
		lableResult.setLocation( 6 , 370);
		lableResult.setSize( 220, 20);
		lableResult.setOpaque(true);
		lableResult.setBackground(Color.gray);
		lableResult.setBorder(raisedBorder);
		add( lableResult );
                
                lableResult = new JLabel( "  ");
		lableResult.setVisible(false);
		lableResult.setLocation( 0 , 320);
		lableResult.setSize( 800, 20);
		lableResult.setOpaque(true);
		lableResult.setBackground(Color.white);
		lableResult.setBorder(raisedBorder);
		add( lableResult );
                
                lable = new JLabel( "    Best Solution");
		lable.setVisible(true);
		lable.setLocation( 250 , 370);
		lable.setBorder(raisedBorder);
		lable.setSize( 100, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		add( lable );
                
                lable = new JLabel( "                                            Columns in Best Solution");
		lable.setVisible(true);
		lable.setLocation( 380 , 370);
		lable.setBorder(raisedBorder);
		lable.setSize( 400, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		add( lable );
                
               
               // Bottom-left status label. Its "..." text stays until a caller replaces it with a
               // measured time.
               timeOfProcess = new JLabel( "Time of Process(sec):  ...");
		timeOfProcess.setVisible(true);
		timeOfProcess.setLocation( 0 , 520);
		timeOfProcess.setBorder(raisedBorder);
		timeOfProcess.setSize( 170, 20);
		timeOfProcess.setOpaque(true);
		timeOfProcess.setBackground(Color.WHITE);
		add( timeOfProcess );
                
              // Large white area for the columns of the best solution, under the heading of the
              // same name at x=380.
              solutionColumns = new JLabel( " ");
		solutionColumns.setVisible(true);
		solutionColumns.setLocation( 380 , 390);
		solutionColumns.setSize( 400, 100);
		solutionColumns.setOpaque(true);
		solutionColumns.setBackground(Color.white);
		add( solutionColumns );
                
              	// Shows the best solution value in a bold 20-point font, under the Best Solution
              	// heading at x=250.
              	soluitonValue= new JLabel("");
		soluitonValue.setVisible(true);
		soluitonValue.setLocation( 250 , 390);
		soluitonValue.setSize( 100, 40);
		solutionColumns.setEnabled(true);
		soluitonValue.setOpaque(true);
		soluitonValue.setBackground(Color.white);
                final Font f1=new Font("Serif", Font.BOLD, 20) ;
                soluitonValue.setFont(f1);
		add( soluitonValue );
		// Red busy banner, hidden until showProcesslable. Its 400x40 box at (0,400) covers part of
		// the left result area and the best-value label while it is visible.
		process= new JLabel("Now in process...");
		process.setVisible(false);
		process.setLocation( 0 , 400);
		process.setSize( 400, 40);
		process.setOpaque(true);
		process.setBackground(Color.red);
                final Font f2=new Font("Serif", Font.BOLD, 14) ;
              process.setFont(f2);
		add( process );

		
		// Read-only, wrapping area. The vertical scroll bar is always present, so its width does
		// not jump as lines are added.
		taskOutput = new JTextArea("", 5, 50);
		taskOutput.setVisible(true);
		taskOutput.setLineWrap(true);
		taskOutput.setEditable(false);
		sbrText =  new JScrollPane(taskOutput);
		sbrText.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		sbrText.setVisible(true);
		sbrText.setSize(220,100);
		sbrText.setLocation( 5,390);
		getContentPane().add(sbrText);
		taskOutput.append("");
		
                	taskOutput2 = new JTextArea("", 5, 50);
		taskOutput2.setVisible(true);
		taskOutput2.setLineWrap(true);
                sbrText2 =  new JScrollPane(taskOutput2);
		sbrText2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		sbrText2.setVisible(false);
		sbrText2.setSize(200,100);
		sbrText2.setLocation(350,400);
		getContentPane().add(sbrText2);
		taskOutput2.append("");
            // These are built here so that createInnerGLSPanel can place them. gLS starts
            // selected, matching the initial kindOfSearchForNeighbour of 1.
            aspirationMove=new JCheckBox("Aspiration Move");
		gLS = new JRadioButton("1-column Drop Local Search",true);
		gFLS= new JRadioButton("Fast Local Search Heuristic",false);
        // These UI defaults take effect for the tabbed pane created just below, because Swing
        // reads them when the component installs its UI delegate.
        UIManager.put("TabbedPane.contentBorderInsets", new Insets(2,2,2,2));
        UIManager.put("TabbedPane.selected",                 ColorUIResource.gray);

        UIManager.put("TabbedPane.borderHightlightColor",    ColorUIResource.yellow);
               jtab= new JTabbedPane();
              final JPanel jplInnerPanel1;
		final JPanel jplInnerPanel2;
		// Builds the PROGRES tab. As a side effect it creates buttonProgres, buttonHelp and the
		// defaultValue check box.
		jplInnerPanel1 = createInnerPROGRESPanel("Tab 1 Contains Tooltip and Icon");
                
                // glsS1 is placed on the PROGRES panel here, but createInnerGLSPanel adds it again
                // and resets its bounds. A Swing component has one parent, so glsS1 ends up only
                // on the GLS tab, 50x20 at (123,10).
                glsS1.setForeground(Color.black);
                glsS1.setSize(200, 20);
                glsS1.setLocation(470, 110);
                jplInnerPanel1.add(glsS1);
		jplInnerPanel2 = createInnerGLSPanel("Tab 1 Contains Tooltip and Icon");
                 jtab.addTab("PROGRES", jplInnerPanel1);
		jtab.addTab("Guided Local Search",jplInnerPanel2);
		jtab.setSize(400, 250);
		jtab.setLocation(0, 80);
		jtab.setBackground(Color.LIGHT_GRAY);
		add(jtab);
                
               
		// Switching tabs hides both help pop-ups and the three squares, so the squares always
		// belong to the pop-up of the visible tab. The listener reads fields that are assigned
		// further down. That works because it is attached after both addTab calls and fires only
		// on later tab changes.
		ChangeListener changeListener = new ChangeListener() {
			public void stateChanged(ChangeEvent changeEvent) {
				progresHelpText.setVisible(false);
		glsHelpText.setVisible(false);
                cube1.setVisible(false);
               cube2.setVisible(false);
               cube3.setVisible(false);
			}
                        
		};

		jtab.addChangeListener(changeListener);
                
                 
                 // Pale cream colour shared by both pop-ups and the three squares, so they read as
                 // one shape.
                 final  Color c=new Color(255,255,240);
                  progresHelpText=new JLabel();
                   progresHelpText.setSize(300,140 );
                   progresHelpText.setLocation(450,140);
                  progresHelpText.setVisible(true);
                                                   progresHelpText.setEnabled(false);
                                                     progresHelpText.setVisible(false);
                                                	// JLabel renders text that starts with <html> as
                                                	// HTML. The <br> tags break the six parameter
                                                	// descriptions into lines inside the fixed 300x140
                                                	// box.
                                                	progresHelpText.setText("<html>Parameters Description:"
                                                		+ "<br>1) Ph1 Itr: It indicates number of iterations in " +
                                                                                  "phase 1.<br>2) Ph2 Itr: It indicates number of iterations in " + 
                                                                                  "phase 2.<br>3) Ph1 S: It indicates number of columns for set B " +
                                                                                  "in phase 1.<br>4) Ph2 S: It indicates number of columns for set B in "  +
                                                                                  "phase 2.<br>5) Lambda: It indicates the effect of penalization in "+
                                                                                  "augmented cost function.<br>6) Gamma: It indicates percentage of rows "+
                                                                                  "become uncovered at each iteration of phase 2.</html>");
                                                                                 
                                                               
						 progresHelpText.setOpaque(true);
                                                                             progresHelpText.setBackground(c);
                                                             final Font fText=new Font("Serif", Font.PLAIN, 11);
                       progresHelpText.setFont(fText);
                      progresHelpText.setForeground(Color.gray);
                      add(progresHelpText);
                     
                      // Three squares of side 4, 6 and 8 step from (402,308) to (430,288). They
                      // lie between the right edge of the 400-wide tab area and the pop-ups at
                      // x=450, forming a trail that leads to whichever pop-up is open.
                      cube1=new JLabel();
                          cube1.setSize(4,4 );
                   cube1.setLocation(402,308);
                  cube1.setVisible(false);
                      cube1.setOpaque(true);
                  cube1.setBackground( c);
                      add(cube1);
                      
                      cube2=new JLabel();
                          cube2.setSize(6,6 );
                   cube2.setLocation(415,298);
                  cube2.setVisible(false);
                      cube2.setOpaque(true);
                  cube2.setBackground( c);
                      add(cube2);
                       cube3=new JLabel();
                          cube3.setSize(8,8 );
                   cube3.setLocation(430,288);
                  cube3.setVisible(false);
                      cube3.setOpaque(true);
                  cube3.setBackground( c);
                      add(cube3);
                      
                      
                      // The GLS pop-up sits 20 pixels lower and is 20 pixels shorter than the
                      // PROGRES one, because it has four descriptions instead of six.
                      glsHelpText=new JLabel();
		glsHelpText.setSize(300,120 );
                   glsHelpText.setLocation(450,160);
                           glsHelpText.setEnabled(false);
               glsHelpText.setVisible(false);
                glsHelpText.setText("<html>Parameters Description:<br>1) No column in set B: " + 
                "It indicates number of columns in set B.<br>2) a (Lambda Coefficient): a is " +
                "Lambda coefficient.<br>3) Number of iteration: It indicates number" +
                " of iterations for Guided Local Search.<br>4) Aspiration Move: It indicates " +
                "whether aspiration move is allowed or not.</html>");
		 glsHelpText.setOpaque(true);
                 glsHelpText.setBackground(c);
           glsHelpText.setFont(fText);
                                                                                  
                      glsHelpText.setForeground(Color.gray);
                      add(glsHelpText);
                 cl=this.getClass().getClassLoader();
                 // Same rule as the open icon: a missing images/save.png makes construction throw
                 // NullPointerException.
                 ImageIcon icon = new ImageIcon(cl.getResource("images/save.png"));  
                 buttonExport=new JButton("Export");
                 buttonExport.setIcon(icon);
                 buttonExport.setSize(80,30);
                 buttonExport.setLocation(700,510);
                 buttonExport.setVisible(true);
                 buttonExport.setToolTipText("Click to Export the Results");
                  buttonExport.setBorder(raisedBorder);
             buttonExport.setFont(f);
                 add(buttonExport);
                 // Hover styling for the chooser button. Entering hides the border, leaving paints
                 // a fresh raised bevel, and pressing paints a lowered bevel. Releasing does
                 // nothing, so the lowered look stays until the pointer leaves.
                 buttonFileChooser.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent e) {}
			public void mouseEntered(MouseEvent e){
                       buttonFileChooser.setBorderPainted(false);
				                                                                      }
                                                       public void mouseExited(MouseEvent e) {
                 final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
                buttonFileChooser.setBorder(raisedBorder);
                buttonFileChooser.setBorderPainted(true);
			}
			public void mousePressed(MouseEvent e) {
                           buttonFileChooser.setBorderPainted(true);
                           final  Color c=new Color(238,238,238);
                  final Border raisedBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                                                 c,Color.gray);
                buttonFileChooser.setBorder(raisedBorder);
			}
			public void mouseReleased(MouseEvent e) {}
		});
                    // buttonProgres exists only because createInnerPROGRESPanel ran above.
                    // Attaching this listener earlier would throw NullPointerException. Pressing
                    // changes nothing here, so this button shows no lowered border.
                    buttonProgres.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent e) {}
			public void mouseEntered(MouseEvent e){
                 buttonProgres.setBorderPainted(false);
                 
				                                                                      }
                                                       public void mouseExited(MouseEvent e) {
                 final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
                buttonProgres.setBorder(raisedBorder);
                buttonProgres.setBorderPainted(true);
			}
			public void mousePressed(MouseEvent e) {
                  
			}
			public void mouseReleased(MouseEvent e) {}
		});
                    // Same hover handling as buttonProgres. It depends on createInnerGLSPanel
                    // having created buttonGls.
                    buttonGls.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent e) {}
			public void mouseEntered(MouseEvent e){
                 buttonGls.setBorderPainted(false);
                 
				                                                                      }
                                                       public void mouseExited(MouseEvent e) {
                 final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
                buttonGls.setBorder(raisedBorder);
                buttonGls.setBorderPainted(true);
			}
			public void mousePressed(MouseEvent e) {
                  
			}
			public void mouseReleased(MouseEvent e) {}
		});
                
                     // Same hover handling for the export button. Clicking it does nothing unless
                     // a caller adds an action listener, since none is attached here.
                     buttonExport.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent e) {}
			public void mouseEntered(MouseEvent e){
                 buttonExport.setBorderPainted(false);
                 
				                                                                      }
                                                       public void mouseExited(MouseEvent e) {
                 final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
                buttonExport.setBorder(raisedBorder);
                buttonExport.setBorderPainted(true);
			}
			public void mousePressed(MouseEvent e) {
                  
			}
			public void mouseReleased(MouseEvent e) {}
		});

                    // Same flow as File > Open: a fresh .txt chooser, then on approval the path
                    // goes into fileDirectory, the style switches to black plain, and both error
                    // labels are hidden.
                    buttonFileChooser.addActionListener(
                     new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                               JFileChooser chooser = new JFileChooser(); 
                               FileNameExtensionFilter filter = new FileNameExtensionFilter(
                                "Text files", "txt");
                               chooser.setFileFilter(filter);
				chooser.setCurrentDirectory(new File(System.getProperty("user.dir"))); 
                               int option = chooser.showOpenDialog(FormNew.this);
                               chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                               if(option==JFileChooser.APPROVE_OPTION)
                                {
                                  fileDirectory.setText(chooser.getSelectedFile()!=null?
                                           chooser.getSelectedFile().getPath():"nothing");
                                   Font f=new Font("Serif", Font.PLAIN, 14);
                                   fileDirectory.setFont(f);
                                   fileDirectory.setForeground(Color.black);
                                   errorIndicator.setVisible(false);
                                   errorFile.setVisible(false);
                                }
                            }
                        }

             ); 
                 
                
                    

                                   
                    // fileDirectory got its bounds and style earlier. It only joins the content
                    // pane here, at the end of construction.
                    add(fileDirectory);
               }


	/**
	 * Empty text reads as 0, so clearing Ph1 Itr gives 0. Any other non-integer text, including
	 * padded text such as " 30" or a decimal such as "30.5", makes Integer.parseInt throw
	 * NumberFormatException to the caller.
	 */
	public int getk1() {
		String s=k1.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Integer.parseInt(s);
	}

	/**
	 * Same rule as getk1, applied to the Ph2 Itr field.
	 */
	public int getk2() {
		String s=k2.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Integer.parseInt(s);
	}
		/**
		 * Same rule as getk1, applied to the Ph1 S field.
		 */
		public int gets1() {
		String s=s1.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Integer.parseInt(s);
	}
	/**
	 * Same rule as getk1, applied to the Ph2 S field.
	 */
	public int gets2() {
		String s=s2.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Integer.parseInt(s);
	}
        
        	/**
        	 * Empty text gives 0.0. Double.parseDouble ignores surrounding spaces, so " 0.4" reads
        	 * as 0.4. A comma decimal such as "0,4" throws NumberFormatException.
        	 */
        	public double getLambda() {
		String s=lambda.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Double.parseDouble(s);
	}
         
        	/**
        	 * Same rule as getLambda, applied to the Gamma field.
        	 */
        	public double getGama() {
		String s=gama.getText();
		if(s==null||s.isEmpty())
			s="0";
		return Double.parseDouble(s);
	}
     
        /**
         * There is no empty-text fallback here. A cleared field throws NumberFormatException
         * instead of reading as 0.
         */
        public int getIterationNumbre(){
           return Integer.parseInt(iterationNumber.getText());
        }
        
        /**
         * Like getIterationNumbre, this has no fallback. Empty or non-numeric text throws
         * NumberFormatException.
         */
        public double getLambdaCoefficient(){
           return Double.parseDouble(lambdaCoefficient.getText());
        }
        
        /**
         * Like getIterationNumbre, this parses directly, so empty text throws.
         */
        public int getGlsS1(){
            return Integer.parseInt(glsS1.getText());
        }
	/**
	 * Returns the prompt text itself while no file has been chosen, never an empty string at that
	 * point.
	 */
	public String getFileDirectory() {
		return fileDirectory.getText();
	}
        
        /**
         * Changes only the text, not the font or colour. A value set this way keeps whatever style
         * the field had before.
         */
        public void setFileDirectoryText(String s){
            fileDirectory.setText(s);
        }
        /**
         * Lays out the six PROGRES fields in two columns of three, each with its caption. It then
         * adds the Default Value check box, the PROGRES start button and a Help toggle, and
         * returns the panel for the first tab. It assigns frame fields as side effects, so it must
         * run after the text fields exist and before anything uses buttonProgres.
         */
        protected JPanel createInnerPROGRESPanel(String text) {
		final JPanel jplPanel = new JPanel();
		jplPanel.setLayout(null);
		jplPanel.setBackground(Color.gray);
                final Border raisedBorder = BorderFactory.createRaisedBevelBorder();

		// lable is reused for every caption. Each one is added to the panel before being replaced,
		// so only the reference changes.
		lable = new JLabel( "Ph1 Itr:" );
		lable.setVisible(true);
		lable.setLocation( 0 , 10);
		lable.setSize( 50, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
	
		k1.setEditable(true);
		k1.setForeground(Color.black);
		k1.setSize( 50,20);
		k1.setLocation( 50,13);
		jplPanel.add( k1 );
		
	
		lable = new JLabel( "Ph2 Itr:" );
		lable.setVisible(true);
		lable.setLocation( 0 , 50);
		lable.setSize( 50, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
		
		k2.setEditable(true);
		k2.setForeground(Color.black);
		k2.setSize( 50,20);
		k2.setLocation( 50,50);
		jplPanel.add( k2 );
		lable = new JLabel( "Ph1 S:" );
		lable.setVisible(true);
		lable.setLocation( 0 , 90);
		lable.setSize( 50, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
		
		s1.setEditable(true);
		s1.setForeground(Color.black);
		s1.setSize( 50,20);
		s1.setLocation( 50,90);
		jplPanel.add( s1 );
		
		
		lable = new JLabel( "Ph2 S:" );
		lable.setVisible(true);
		lable.setLocation( 135,13 );
		lable.setSize( 40, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
		
		
		s2.setEditable(true);
		s2.setForeground(Color.black);
		s2.setSize( 50,20);
		s2.setLocation( 180 ,13 );
		jplPanel.add( s2 );
                
		lable = new JLabel( "Lambda:" );
		lable.setVisible(true);
		lable.setLocation( 120 , 50);
		lable.setSize( 50, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
		
		lambda.setEditable(true);
		lambda.setForeground(Color.black);
		lambda.setSize( 50,20);
		lambda.setLocation( 180 , 50);
		jplPanel.add( lambda );
		lable = new JLabel( "Gamma:" );
		lable.setVisible(true);
		lable.setLocation( 120 , 90);
		lable.setSize( 50, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
		
		gama.setEditable(true);
		gama.setForeground(Color.black);
		gama.setSize( 50,20);
		gama.setLocation( 180,90  );
		jplPanel.add( gama );
                
               
                      defaultValue =new JCheckBox("Default Value");
                       defaultValue.setSize(100,30);
                        defaultValue.setVisible(true);
                    defaultValue.setLocation(0,120);
                           defaultValue.setBackground(Color.gray);
                     defaultValue.setBorder(raisedBorder);
		jplPanel.add( defaultValue );
// The handler keeps the six PROGRES fields locked to their starting values while the box is
// ticked.
DefaultValueHandlerClass handler=new DefaultValueHandlerClass();
		defaultValue.addItemListener(handler);

  ClassLoader c2=this.getClass().getClassLoader();
                 // The same progres.png icon also decorates the GLS button. A missing resource
                 // makes this builder throw.
                 ImageIcon icon = new ImageIcon(c2.getResource("images/progres.png")); 
                buttonProgres = new JButton("PROGRES");
                buttonProgres.setIcon(icon);
		buttonProgres.setSize( 85,30);
		buttonProgres.setLocation(70,160);
		buttonProgres.setToolTipText("Click to Start PROGRES" );
			buttonProgres.setBorder(raisedBorder);
                                            final Font  f=new Font("Serif", Font.BOLD, 12);  
                                            buttonProgres.setFont(f);
		jplPanel.add( buttonProgres );
			
                 // Small Help button in the bottom-right corner of the 400x250 tab, at the same
                 // spot as the GLS tab's Help button.
                 Font fHelp=new Font("Serif", Font.PLAIN, 9);
               buttonHelp=new JButton("Help");
               buttonHelp.setSize(60,15);
               buttonHelp.setLocation(337,210);
               buttonHelp.setFont(fHelp);
		jplPanel.add( buttonHelp );
              // Toggles the PROGRES pop-up and the three squares together. The current visibility
              // of progresHelpText decides which way the toggle goes.
              buttonHelp.addActionListener(
              new ActionListener() {
				  public void actionPerformed(ActionEvent e) {
                                      if(!progresHelpText.isVisible()){
					progresHelpText.setVisible(true);
                                        cube1.setVisible(true);
                                        cube2.setVisible(true);
                                        cube3.setVisible(true);
                                      }
                                   else{
                                        progresHelpText.setVisible(false);
                                         cube1.setVisible(false);
                                        cube2.setVisible(false);
                                        cube3.setVisible(false);
                                      }
                                    }
                                 }
                  );
                return jplPanel;

         }


/**
 * Builds the second tab: three numeric fields (columns in set B, iterations, lambda coefficient),
 * the aspiration check box, the two neighbour-search radio buttons, the GLS start button and a
 * Help toggle. It assigns buttonGls and buttonHelp2 as side effects.
 */
protected JPanel createInnerGLSPanel(String text) {
		final JPanel jplPanel = new JPanel();
                
		jplPanel.setLayout(null);
		jplPanel.setBackground(Color.gray);
               final Border raisedBorder = BorderFactory.createRaisedBevelBorder();
		lable = new JLabel( "No. Columns in Set B:" );
		lable.setVisible(true);
		lable.setLocation( 0 , 10);
		lable.setSize( 120, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
			
		
		glsS1.setEditable(true);
		glsS1.setForeground(Color.black);
		glsS1.setSize( 50,20);
		glsS1.setLocation( 123,10);
		// Adding glsS1 here removes it from the PROGRES panel, and these bounds replace the 200x20
		// ones set in the constructor.
		jplPanel.add( glsS1 );
		lable = new JLabel( "Number Of Iterations:" );
		lable.setVisible(true);
		lable.setLocation( 0 , 50);
		lable.setSize( 123, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
		 
		
		iterationNumber.setEditable(true);
		iterationNumber.setForeground(Color.black);
		iterationNumber.setSize( 50,20);
		iterationNumber.setLocation( 123,50);
		jplPanel.add( iterationNumber );
		
		
		lable = new JLabel( "a (Lambda Coefficient):" );
		lable.setVisible(true);
		lable.setLocation( 200 ,10 );
		lable.setSize( 140, 20);
		lable.setOpaque(true);
		lable.setBackground(Color.gray);
		jplPanel.add( lable );
		
		
		lambdaCoefficient.setEditable(true);
		lambdaCoefficient.setForeground(Color.black);
		lambdaCoefficient.setSize( 50,20);
		lambdaCoefficient.setLocation( 340 ,10 );
		jplPanel.add( lambdaCoefficient );
                
		gLS.setSize( 190,20);
		gLS.setLocation( 200,100);
                gLS.setVisible( true );
                gLS.setBackground(Color.gray);
		jplPanel.add( gLS );
                
		gFLS.setSize( 185,20);
		gFLS.setLocation( 200,120);
                gFLS.setVisible( true );
              gFLS.setBackground(Color.gray);
		jplPanel.add( gFLS );
              
                
		// The group keeps at most one of gLS and gFLS selected. Each button has its own handler,
		// and both handlers re-read the two buttons, so either event leaves the same value.
		group = new ButtonGroup();
		group.add(gLS);
		group.add(gFLS);
		gLS.addItemListener(new RadioHandlerClass());
		gFLS.addItemListener(new RadioHandlerClass());
              
                aspirationMove.setSize( 150,30);
		aspirationMove.setVisible( true );	
		aspirationMove.setLocation(0, 95);
                aspirationMove.setBackground(Color.gray);
                aspirationMove.setBorder(raisedBorder);
		jplPanel.add( aspirationMove );
                // Keeps the aspiration flag equal to the box state: 1 when ticked, 0 when clear.
                AspirationHandlerClass aHandler=new AspirationHandlerClass();
		aspirationMove.addItemListener(aHandler);
                
               final Font f=new Font("Serif", Font.BOLD, 12) ;
               
              
                 ClassLoader c2=this.getClass().getClassLoader();
                 ImageIcon icon = new ImageIcon(c2.getResource("images/progres.png"));    
                buttonGls = new JButton("GLS");
                buttonGls.setIcon(icon);
		buttonGls.setSize( 70,30);
		buttonGls.setLocation(150,160);
		buttonGls.setToolTipText("Click to Start the Guided Local Search" );
               buttonGls.setBorder(raisedBorder);
               buttonGls.setFont(f);
		jplPanel.add( buttonGls );
                
		
                    
               buttonHelp2=new JButton("Help");
               buttonHelp2.setSize(60,15);
               buttonHelp2.setLocation(337,210);
               Font fHelp=new Font("Serif", Font.PLAIN, 9);
                buttonHelp2.setFont(fHelp);
		jplPanel.add( buttonHelp2 );
                
              // Toggles the GLS pop-up and the shared squares together. Tab changes hide
              // everything, so the squares never stay on for the other tab.
              buttonHelp2.addActionListener(
              new ActionListener() {
				  public void actionPerformed(ActionEvent e) {
                    if(!glsHelpText.isVisible()){
                                     glsHelpText.setVisible(true);
                                       cube1.setVisible(true);
                                   cube2.setVisible(true);
                                   cube3.setVisible(true);
                                       
                                      }
                                   else{
                                   glsHelpText.setVisible(false);
                                   cube1.setVisible(false);
                                   cube2.setVisible(false);
                                   cube3.setVisible(false);
                                   
                                      }
                                    }
                                 }
                  );
              return jplPanel;

         }

	/**
	 * When the box is ticked, this writes the constructor's starting values back into the six
	 * PROGRES fields and disables them, so the getters return 30, 300, 6, 3, 0.4 and 0.2.
	 * Unticking re-enables the fields but keeps their text, so the defaults stay until they are
	 * edited.
	 */
	private class DefaultValueHandlerClass implements ItemListener{
		public void itemStateChanged (ItemEvent e) 
		{
			if (defaultValue.isSelected())
		{
			k1.setText("30");
			k2.setText("300");
			s1.setText("6");
			s2.setText("3");
			lambda.setText("0.4");
	gama.setText("0.2");
                      	k1.setEnabled(false);
			k2.setEnabled(false);
			s1.setEnabled(false);
			s2.setEnabled(false);
			lambda.setEnabled(false);
          gama.setEnabled(false);
		}
			else{
		k1.setEnabled(true);
			k2.setEnabled(true);
			s1.setEnabled(true);
			s2.setEnabled(true);
			lambda.setEnabled(true);
          gama.setEnabled(true);}
		}
	}

	/**
	 * Sets kindOfSearchForNeighbour to 1 when gLS is selected and 2 when gFLS is. If neither is
	 * selected when an event fires, the value stays unchanged.
	 */
	private class RadioHandlerClass implements ItemListener{
		public void itemStateChanged(ItemEvent e){
			if(gLS.isSelected())
				kindOfSearchForNeighbour=1;
			if(gFLS.isSelected())
				kindOfSearchForNeighbour=2;
		}
	}
        /**
         * A menu item that registers itself as an ActionListener with an empty handler. Real menu
         * behaviour comes from listeners added after construction.
         */
        public class MyMenuItem extends JMenuItem implements ActionListener {
		public MyMenuItem( String text ) {
			super(text);
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent e) {
		}
	}
         /**
          * Shows the wait cursor over the frame. returnCursorView puts the default cursor back.
          * Children without a cursor of their own inherit the frame's cursor.
          */
         public void changeCursorView(){
           setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
         public void returnCursorView(){
           setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
          /**
           * Reveals the red busy banner. invisibleProcesslable hides it again.
           */
          public  void showProcesslable(){
        process.setVisible(true);
    }
	public  void invisibleProcesslable(){
		process.setVisible(false);
	}
         /**
          * Returns 1 for the 1-column drop search or 2 for the fast heuristic, as the radio
          * handlers last set it.
          */
         public int kindOfSearch(){
             return kindOfSearchForNeighbour;
         }

        /**
         * Returns 1 when Aspiration Move is ticked and 0 otherwise.
         */
        public int aspiration(){
            return aspiration;
        }
        
        /**
         * Keeps only the last path element. For example, /home/u/data/scp41.txt gives scp41.txt,
         * and the unchanged prompt text, which has no separator, comes back whole.
         */
        public String getInstanceName(){
            return new File(getFileDirectory()).getName();
        }
        /**
         * Restores the prompt text and its gray italic style, the same state the constructor sets
         * up.
         */
        public void setFileDirectory(){
                        	fileDirectory.setText( "Please select input file" );
                        final Font f3=new Font("Serif", Font.ITALIC, 14);
                        	fileDirectory.setFont(f3);
                               fileDirectory.setForeground(Color.gray);
                               
                                 
        }
        
/**
 * Mirrors the Aspiration Move box into the aspiration field on every change, ticked as 1 and clear
 * as 0.
 */
private class AspirationHandlerClass implements ItemListener{
		public void itemStateChanged (ItemEvent e) 
		{
                    if (aspirationMove.isSelected())
		{
			aspiration=1;
                        
		}
                    else
                        aspiration=0;
                    }
                }
/**
 * Accepts directories and names ending in .sql in any letter case, so DATA.SQL passes. Letting
 * directories through lets a chooser using this filter still browse folders.
 */
class SQLfilter extends FileFilter{
        public boolean accept(File f){
                return (f.isDirectory() || f.getName().toLowerCase().endsWith(".sql"));
        }
        public String getDescription(){
                return "SQL files";
        }

}
}
